/*
 * Builds the BillingDelegate by calling the module's provideBillingUseCase with a BillingManager,
 * a PurchaseMapper and a ResponseCodeMapper. The three dependencies are held as providers and
 * resolved only when get() runs, so each provider's own scoping decides whether a fresh or a
 * shared instance arrives. The static provideBillingUseCase() lets a caller pass ready objects and
 * skip the providers.
 */
package com.android.tagger.billing.di.module;

import com.android.tagger.billing.BillingManager;
import com.android.tagger.billing.mappers.PurchaseMapper;
import com.android.tagger.billing.mappers.ResponseCodeMapper;
import com.welrovik.core.api.billing.delegates.BillingDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideBillingUseCaseFactory implements Factory<BillingDelegate> {
  private final BillingModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<PurchaseMapper> purchaseMapperProvider;

  private final Provider<ResponseCodeMapper> responseCodeMapperProvider;

  public BillingModule_ProvideBillingUseCaseFactory(
      BillingModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<PurchaseMapper> purchaseMapperProvider,
      Provider<ResponseCodeMapper> responseCodeMapperProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
    this.purchaseMapperProvider = purchaseMapperProvider;
    this.responseCodeMapperProvider = responseCodeMapperProvider;
  }

  @Override
  public BillingDelegate get() {
    // Resolves the manager first, then the purchase mapper, then the response-code mapper. All
    // three get() calls happen again on every call, since nothing is cached in this factory.
    return provideBillingUseCase(
        module, billingManagerProvider.get(), purchaseMapperProvider.get(), responseCodeMapperProvider.get());
  }

  public static BillingModule_ProvideBillingUseCaseFactory create(
      BillingModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<PurchaseMapper> purchaseMapperProvider,
      Provider<ResponseCodeMapper> responseCodeMapperProvider) {
    return new BillingModule_ProvideBillingUseCaseFactory(
        module, billingManagerProvider, purchaseMapperProvider, responseCodeMapperProvider);
  }

  public static BillingDelegate provideBillingUseCase(
      BillingModule instance,
      BillingManager billingManager,
      PurchaseMapper purchaseMapper,
      ResponseCodeMapper responseCodeMapper) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // delegate.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBillingUseCase(billingManager, purchaseMapper, responseCodeMapper));
  }
}
