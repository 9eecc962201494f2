/*
 * Supplies a GetSubscriptionScreenState through
 * SubscriptionModule.provideGetSubscriptionScreenState, which has no dependencies. The factory
 * keeps only the module, and both get() and the static helper end in the same null-checked module
 * call.
 */
package com.welrovik.instagrids.screens.subscription.di.module;

import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionScreenState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_ProvideGetSubscriptionScreenStateFactory implements Factory<GetSubscriptionScreenState> {
  private final SubscriptionModule module;

  public SubscriptionModule_ProvideGetSubscriptionScreenStateFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public GetSubscriptionScreenState get() {
    return provideGetSubscriptionScreenState(module);
  }

  public static SubscriptionModule_ProvideGetSubscriptionScreenStateFactory create(
      SubscriptionModule module) {
    return new SubscriptionModule_ProvideGetSubscriptionScreenStateFactory(module);
  }

  public static GetSubscriptionScreenState provideGetSubscriptionScreenState(
      SubscriptionModule instance) {
    // checkNotNullFromProvides throws if the module hands back null, so injection sites never see
    // a null screen-state object.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSubscriptionScreenState());
  }
}
