/*
 * Supplies a MainUseCase built from an Android Context. get() fetches the Context from its
 * provider and hands it, with the module, to provideMainUseCase, which calls the module and
 * rejects a null result.
 */
package com.welrovik.instagrids.screens.main.di.module;

import android.content.Context;

import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideMainUseCaseFactory(
      MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainUseCase get() {
    // No instance is kept here, so every get() fetches the Context again and asks the module
    // again.
    return provideMainUseCase(module, contextProvider.get());
  }

  public static MainModule_ProvideMainUseCaseFactory create(
      MainModule module, Provider<Context> contextProvider) {
    return new MainModule_ProvideMainUseCaseFactory(module, contextProvider);
  }

  public static MainUseCase provideMainUseCase(MainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(context));
  }
}
