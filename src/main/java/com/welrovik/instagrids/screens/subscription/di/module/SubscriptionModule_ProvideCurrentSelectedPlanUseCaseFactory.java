/*
 * Supplies a CurrentSelectedPlanUseCase by delegating to
 * SubscriptionModule.provideCurrentSelectedPlanUseCase, which takes no arguments. get() and the
 * static helper both end in the same module call, and a null result is rejected there.
 */
package com.welrovik.instagrids.screens.subscription.di.module;

import com.welrovik.instagrids.screens.subscription.business.usecases.CurrentSelectedPlanUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory implements Factory<CurrentSelectedPlanUseCase> {
  private final SubscriptionModule module;

  public SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public CurrentSelectedPlanUseCase get() {
    // Every get() goes back to the module method, so whether callers share one use case depends on
    // the module or on any scoping applied to this binding.
    return provideCurrentSelectedPlanUseCase(module);
  }

  public static SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory create(
      SubscriptionModule module) {
    return new SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory(module);
  }

  public static CurrentSelectedPlanUseCase provideCurrentSelectedPlanUseCase(
      SubscriptionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentSelectedPlanUseCase());
  }
}
