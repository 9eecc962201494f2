/*
 * Supplies OnboardingInteractor objects, built by OnboardingModule.provideOnboardingInteractor
 * from an AnalyticsUseCase taken from the stored provider. In the onboarding component the same
 * analytics provider also feeds the main interactor factory. Here get simply fetches one value and
 * calls the module on every call.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.screens.onboarding.interactor.OnboardingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingInteractorFactory implements Factory<OnboardingInteractor> {
  private final OnboardingModule module;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public OnboardingModule_ProvideOnboardingInteractorFactory(OnboardingModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public OnboardingInteractor get() {
    return provideOnboardingInteractor(module, analyticsUseCaseProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingInteractorFactory create(OnboardingModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new OnboardingModule_ProvideOnboardingInteractorFactory(module, analyticsUseCaseProvider);
  }

  /**
   * auc is passed unchanged. A null interactor from the module throws NullPointerException.
   */
  public static OnboardingInteractor provideOnboardingInteractor(OnboardingModule instance,
      AnalyticsUseCase auc) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingInteractor(auc));
  }
}
