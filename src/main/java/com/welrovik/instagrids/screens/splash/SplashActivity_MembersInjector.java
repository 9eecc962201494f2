/*
 * Injects a MainInteractor into SplashActivity through its setMainInteractor method.
 */
package com.welrovik.instagrids.screens.splash;

import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MainInteractor> mainInteractorProvider;

  public SplashActivity_MembersInjector(Provider<MainInteractor> mainInteractorProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<MainInteractor> mainInteractorProvider) {
    return new SplashActivity_MembersInjector(mainInteractorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Unlike the promo injector, this resolves the provider at injection time. The activity
    // receives the object from a single get, and any failure in creating it surfaces during
    // injectMembers.
    injectSetMainInteractor(instance, mainInteractorProvider.get());
  }

  public static void injectSetMainInteractor(SplashActivity instance,
      MainInteractor mainInteractor) {
    instance.setMainInteractor(mainInteractor);
  }
}
