/*
 * Builds a GetSubscriptionConfigUseCase from SubscriptionModule and a ConfigDelegate. The delegate
 * is held as a Provider and resolved only when get() runs, then passed to the module's provide
 * method. The static provideGetSubscriptionConfigUseCase gives the same result when the caller
 * already holds a module and a resolved delegate.
 */
package com.welrovik.instagrids.screens.subscription.di.module;

import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory implements Factory<GetSubscriptionConfigUseCase> {
  private final SubscriptionModule module;

  private final Provider<ConfigDelegate> configDelegateProvider;

  public SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory(SubscriptionModule module,
      Provider<ConfigDelegate> configDelegateProvider) {
    this.module = module;
    this.configDelegateProvider = configDelegateProvider;
  }

  @Override
  public GetSubscriptionConfigUseCase get() {
    // configDelegateProvider.get() is called on every request, so the delegate instance follows
    // the scope of its own binding.
    return provideGetSubscriptionConfigUseCase(module, configDelegateProvider.get());
  }

  public static SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory create(
      SubscriptionModule module, Provider<ConfigDelegate> configDelegateProvider) {
    return new SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory(module, configDelegateProvider);
  }

  public static GetSubscriptionConfigUseCase provideGetSubscriptionConfigUseCase(
      SubscriptionModule instance, ConfigDelegate configDelegate) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionConfigUseCase(configDelegate));
  }
}
