/*
 * Supplies a PurchaseMapper from a BillingModule through get() or the static
 * providePurchaseMapper(). Both call the module on every request, so each call may yield a new
 * mapper unless the caller caches it.
 */
package com.android.tagger.billing.di.module;

import com.android.tagger.billing.mappers.PurchaseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvidePurchaseMapperFactory
    implements Factory<PurchaseMapper> {
  private final BillingModule module;

  public BillingModule_ProvidePurchaseMapperFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchaseMapper get() {
    return providePurchaseMapper(module);
  }

  public static BillingModule_ProvidePurchaseMapperFactory create(BillingModule module) {
    return new BillingModule_ProvidePurchaseMapperFactory(module);
  }

  public static PurchaseMapper providePurchaseMapper(BillingModule instance) {
    // A null mapper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseMapper());
  }
}
