/*
 * Adapts InnerBillingModule's provideBillingUseCase method to a Factory. Each get() calls the
 * module again with no caching, and the static helper fails with NullPointerException if the
 * module returns null. DaggerInnerBillingComponent wraps this factory in DoubleCheck so that one
 * instance is shared.
 */
package com.welrovik.instagrids.di.billing;

import com.welrovik.instagrids.common.business.usecases.BillingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InnerBillingModule_ProvideBillingUseCaseFactory
    implements Factory<BillingUseCase> {
  private final InnerBillingModule module;

  public InnerBillingModule_ProvideBillingUseCaseFactory(InnerBillingModule module) {
    this.module = module;
  }

  @Override
  public BillingUseCase get() {
    return provideBillingUseCase(module);
  }

  public static InnerBillingModule_ProvideBillingUseCaseFactory create(
      InnerBillingModule module) {
    return new InnerBillingModule_ProvideBillingUseCaseFactory(module);
  }

  public static BillingUseCase provideBillingUseCase(InnerBillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingUseCase());
  }
}
