/*
 * Supplies OnboardingPresenter objects, the end of the onboarding dependency chain, by handing an
 * OnboardingInteractor and a MainInteractor to OnboardingModule.provideOnboardingPresenter. Each
 * get pulls both interactors from their providers first, so one presenter request also triggers
 * everything those providers build. The onboarding component hands this factory to the activity as
 * its presenter Provider.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;
import com.welrovik.instagrids.screens.onboarding.OnboardingPresenter;
import com.welrovik.instagrids.screens.onboarding.interactor.OnboardingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<MainInteractor> mainInteractorProvider;

  public OnboardingModule_ProvideOnboardingPresenterFactory(OnboardingModule module,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<MainInteractor> mainInteractorProvider) {
    this.module = module;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.mainInteractorProvider = mainInteractorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // By Java's left-to-right argument order, the onboarding interactor is fetched before the main
    // interactor. If fetching the first throws, the second is never built.
    return provideOnboardingPresenter(module, onboardingInteractorProvider.get(), mainInteractorProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingPresenterFactory create(OnboardingModule module,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<MainInteractor> mainInteractorProvider) {
    return new OnboardingModule_ProvideOnboardingPresenterFactory(module, onboardingInteractorProvider, mainInteractorProvider);
  }

  /**
   * oi and mi go to the module in that order. A null presenter from the module throws
   * NullPointerException.
   */
  public static OnboardingPresenter provideOnboardingPresenter(OnboardingModule instance,
      OnboardingInteractor oi, MainInteractor mi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(oi, mi));
  }
}
