/*
 * Supplies a ResponseCodeMapper from a BillingModule, either through get() on an instance made by
 * create() or through the static provideResponseCodeMapper(). The module is called on every
 * request, with nothing cached here.
 */
package com.android.tagger.billing.di.module;

import com.android.tagger.billing.mappers.ResponseCodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingModule_ProvideResponseCodeMapperFactory
    implements Factory<ResponseCodeMapper> {
  private final BillingModule module;

  public BillingModule_ProvideResponseCodeMapperFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public ResponseCodeMapper get() {
    return provideResponseCodeMapper(module);
  }

  public static BillingModule_ProvideResponseCodeMapperFactory create(BillingModule module) {
    return new BillingModule_ProvideResponseCodeMapperFactory(module);
  }

  public static ResponseCodeMapper provideResponseCodeMapper(BillingModule instance) {
    // A null mapper from the module raises NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseCodeMapper());
  }
}
