/*
 * Supplies MainUseCase objects by giving OnboardingModule.provideMainUseCase a Context from the
 * stored provider. Each get fetches the Context and calls the module method again.
 */
package com.welrovik.instagrids.screens.onboarding.di.module;

import android.content.Context;

import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideMainUseCaseFactory(OnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainUseCase get() {
    return provideMainUseCase(module, contextProvider.get());
  }

  public static OnboardingModule_ProvideMainUseCaseFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideMainUseCaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so get never hands out null.
   */
  public static MainUseCase provideMainUseCase(OnboardingModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(context));
  }
}
