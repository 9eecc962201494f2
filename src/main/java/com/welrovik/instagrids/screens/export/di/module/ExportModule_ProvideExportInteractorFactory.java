/*
 * Supplies ExportInteractor objects by delegating to ExportModule.provideExportInteractor. Each
 * get() first resolves a BillingUseCase from the injected provider, then passes it through the
 * static provideExportInteractor, which rejects a null result. The component builds this factory
 * with create() and keeps it as the interactor provider.
 */
package com.welrovik.instagrids.screens.export.di.module;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.screens.export.business.interactor.ExportInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportModule_ProvideExportInteractorFactory implements Factory<ExportInteractor> {
  private final ExportModule module;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  public ExportModule_ProvideExportInteractorFactory(
      ExportModule module, Provider<BillingUseCase> billingUseCaseProvider) {
    this.module = module;
    this.billingUseCaseProvider = billingUseCaseProvider;
  }

  @Override
  public ExportInteractor get() {
    // The billing use case is fetched again on each call and no result is cached, so every get()
    // reaches the module method once.
    return provideExportInteractor(module, billingUseCaseProvider.get());
  }

  public static ExportModule_ProvideExportInteractorFactory create(
      ExportModule module, Provider<BillingUseCase> billingUseCaseProvider) {
    return new ExportModule_ProvideExportInteractorFactory(module, billingUseCaseProvider);
  }

  public static ExportInteractor provideExportInteractor(
      ExportModule module, BillingUseCase billingUseCase) {
    // A null return from the module method throws NullPointerException here, because this binding
    // is not declared nullable.
    return Preconditions.checkNotNullFromProvides(module.provideExportInteractor(billingUseCase));
  }
}
