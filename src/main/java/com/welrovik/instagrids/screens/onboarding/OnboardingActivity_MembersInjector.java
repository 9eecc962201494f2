/*
 * Hands an OnboardingActivity the Provider of OnboardingPresenter it is given, by assigning the
 * activity's presenterProvider field. No presenter is built here: the provider object itself is
 * stored, and a presenter comes into being only when something calls get on it.
 */
package com.welrovik.instagrids.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Being static, this can be called without an injector instance, as the onboarding component
   * does. It writes the field directly, so the field must stay reachable from this package.
   */
  public static void injectPresenterProvider(
      OnboardingActivity instance, Provider<OnboardingPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
