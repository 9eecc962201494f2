/*
 * Supplies a PurchaseStateMapper from a BillingModule, either through get() on an instance made by
 * create() or through the static providePurchaseStateMapper(). Both paths ask the module anew on
 * every request and keep no instance.
 */
package com.android.tagger.billing.di.module;

import com.android.tagger.billing.mappers.PurchaseStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidePurchaseStateMapperFactory
    implements Factory<PurchaseStateMapper> {
  private final BillingModule module;

  public BillingModule_ProvidePurchaseStateMapperFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchaseStateMapper get() {
    return providePurchaseStateMapper(module);
  }

  public static BillingModule_ProvidePurchaseStateMapperFactory create(BillingModule module) {
    return new BillingModule_ProvidePurchaseStateMapperFactory(module);
  }

  public static PurchaseStateMapper providePurchaseStateMapper(BillingModule instance) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseStateMapper());
  }
}
