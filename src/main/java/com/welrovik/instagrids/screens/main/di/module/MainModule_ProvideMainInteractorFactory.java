/*
 * Builds the MainInteractor from four collaborators: the images, billing, main and analytics use
 * cases. get() takes each one from its own provider and passes them, with the module, to the
 * static provideMainInteractor, which delegates to the module and rejects a null result. The
 * static create and provideMainInteractor methods let callers either wrap providers in a factory
 * or call the module directly with instances they already have.
 */
package com.welrovik.instagrids.screens.main.di.module;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final MainModule module;

  private final Provider<GetImagesUseCase> getImagesUseCaseProvider;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() runs, so building
   * the factory has no side effects.
   */
  public MainModule_ProvideMainInteractorFactory(
      MainModule module,
      Provider<GetImagesUseCase> getImagesUseCaseProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.getImagesUseCaseProvider = getImagesUseCaseProvider;
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public MainInteractor get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // images, billing, main, analytics. Each call to get() resolves all four again and calls the
    // module once more.
    return provideMainInteractor(
        module,
        getImagesUseCaseProvider.get(),
        billingUseCaseProvider.get(),
        mainUseCaseProvider.get(),
        analyticsUseCaseProvider.get());
  }

  public static MainModule_ProvideMainInteractorFactory create(
      MainModule module,
      Provider<GetImagesUseCase> getImagesUseCaseProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new MainModule_ProvideMainInteractorFactory(
        module,
        getImagesUseCaseProvider,
        billingUseCaseProvider,
        mainUseCaseProvider,
        analyticsUseCaseProvider);
  }

  public static MainInteractor provideMainInteractor(
      MainModule instance,
      GetImagesUseCase getImagesUseCase,
      BillingUseCase billingUseCase,
      MainUseCase mainUseCase,
      AnalyticsUseCase analyticsUseCase) {
    // Arguments are forwarded in the same order as the module method's parameters. A null from the
    // module ends in a NullPointerException instead of a null interactor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainInteractor(
            getImagesUseCase, billingUseCase, mainUseCase, analyticsUseCase));
  }
}
