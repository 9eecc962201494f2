/*
 * Supplies MainInteractor objects by combining GetImagesUseCase, BillingUseCase, MainUseCase and
 * AnalyticsUseCase through OnboardingModule.provideMainInteractor. The constructor and create only
 * store the module and the four providers, and get does the work. get pulls one value from each
 * provider and passes them to the static provideMainInteractor. Because every provider is called
 * again on each get, a single request also triggers whatever those providers build beneath them.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase;
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideMainInteractorFactory implements Factory<MainInteractor> {
  private final OnboardingModule module;

  private final Provider<GetImagesUseCase> getImagesUseCaseProvider;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public OnboardingModule_ProvideMainInteractorFactory(OnboardingModule module,
      Provider<GetImagesUseCase> getImagesUseCaseProvider,
      Provider<BillingUseCase> billingUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.getImagesUseCaseProvider = getImagesUseCaseProvider;
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public MainInteractor get() {
    // Java evaluates these arguments left to right, so the images use case provider is called
    // first and the analytics provider last. If one of them throws, the later providers are not
    // called and the module method is never reached.
    return provideMainInteractor(module, getImagesUseCaseProvider.get(), billingUseCaseProvider.get(), mainUseCaseProvider.get(), analyticsUseCaseProvider.get());
  }

  public static OnboardingModule_ProvideMainInteractorFactory create(OnboardingModule module,
      Provider<GetImagesUseCase> getImagesUseCaseProvider,
      Provider<BillingUseCase> billingUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new OnboardingModule_ProvideMainInteractorFactory(module, getImagesUseCaseProvider, billingUseCaseProvider, mainUseCaseProvider, analyticsUseCaseProvider);
  }

  /**
   * giuc, buc, muc and auc are passed to the module in that order. A null MainInteractor from the
   * module throws NullPointerException.
   */
  public static MainInteractor provideMainInteractor(OnboardingModule instance,
      GetImagesUseCase giuc, BillingUseCase buc, MainUseCase muc, AnalyticsUseCase auc) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainInteractor(giuc, buc, muc, auc));
  }
}
