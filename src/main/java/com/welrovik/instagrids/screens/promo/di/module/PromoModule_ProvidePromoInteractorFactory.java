/*
 * Dagger factory that yields a PromoInteractor by passing an AnalyticsUseCase, taken from a
 * provider, to PromoModule.providePromoInteractor.
 */
package com.welrovik.instagrids.screens.promo.di.module;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.screens.promo.business.interactor.PromoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvidePromoInteractorFactory implements Factory<PromoInteractor> {
  private final PromoModule module;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  public PromoModule_ProvidePromoInteractorFactory(PromoModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    this.module = module;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
  }

  @Override
  public PromoInteractor get() {
    // Resolves the analytics provider on every call and caches nothing, so two get calls make two
    // module calls.
    return providePromoInteractor(module, analyticsUseCaseProvider.get());
  }

  public static PromoModule_ProvidePromoInteractorFactory create(PromoModule module,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider) {
    return new PromoModule_ProvidePromoInteractorFactory(module, analyticsUseCaseProvider);
  }

  public static PromoInteractor providePromoInteractor(PromoModule instance,
      AnalyticsUseCase analyticsUseCase) {
    // Static path used directly or through get; a null return from the module method throws here
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePromoInteractor(analyticsUseCase));
  }
}
