/*
 * Supplies an EditInteractor through the Factory interface. get() takes a BillingUseCase from its
 * provider and passes it, with the module, to the static provideEditInteractor, which calls the
 * module and rejects a null result.
 */
package com.welrovik.instagrids.screens.edit.di.module;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.screens.edit.business.interactor.EditInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditModule_ProvideEditInteractorFactory implements Factory<EditInteractor> {
  private final EditModule module;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  public EditModule_ProvideEditInteractorFactory(EditModule module,
      Provider<BillingUseCase> billingUseCaseProvider) {
    this.module = module;
    this.billingUseCaseProvider = billingUseCaseProvider;
  }

  @Override
  public EditInteractor get() {
    // Each call fetches a BillingUseCase and calls the module again; no result is kept here.
    return provideEditInteractor(module, billingUseCaseProvider.get());
  }

  public static EditModule_ProvideEditInteractorFactory create(EditModule module,
      Provider<BillingUseCase> billingUseCaseProvider) {
    return new EditModule_ProvideEditInteractorFactory(module, billingUseCaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static EditInteractor provideEditInteractor(EditModule instance,
      BillingUseCase billingUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditInteractor(billingUseCase));
  }
}
