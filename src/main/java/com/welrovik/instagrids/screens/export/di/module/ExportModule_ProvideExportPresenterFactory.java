/*
 * Supplies ExportPresenter objects by delegating to ExportModule.provideExportPresenter. Each
 * get() resolves an ExportInteractor from the injected provider, which itself resolves a
 * BillingUseCase, and passes it through the static provideExportPresenter, which rejects null. The
 * export component keeps this factory as the provider it hands to ExportActivity.
 */
package com.welrovik.instagrids.screens.export.di.module;

import com.welrovik.instagrids.screens.export.business.interactor.ExportInteractor;
import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportModule_ProvideExportPresenterFactory implements Factory<ExportPresenter> {
  private final ExportModule module;

  private final Provider<ExportInteractor> exportInteractorProvider;

  public ExportModule_ProvideExportPresenterFactory(
      ExportModule module, Provider<ExportInteractor> exportInteractorProvider) {
    this.module = module;
    this.exportInteractorProvider = exportInteractorProvider;
  }

  @Override
  public ExportPresenter get() {
    // Nothing is cached, so each call builds a fresh interactor chain before asking the module for
    // a presenter.
    return provideExportPresenter(module, exportInteractorProvider.get());
  }

  public static ExportModule_ProvideExportPresenterFactory create(
      ExportModule module, Provider<ExportInteractor> exportInteractorProvider) {
    return new ExportModule_ProvideExportPresenterFactory(module, exportInteractorProvider);
  }

  public static ExportPresenter provideExportPresenter(
      ExportModule module, ExportInteractor exportInteractor) {
    // Throws NullPointerException if the module returns null, so the activity never receives a
    // null presenter from this provider.
    return Preconditions.checkNotNullFromProvides(module.provideExportPresenter(exportInteractor));
  }
}
