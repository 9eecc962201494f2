/*
 * Dagger factory that yields a SubscriptionPromoPresenter from PromoModule, feeding it the
 * interactor supplied by a Provider. In DaggerPromoComponent that provider is the PromoInteractor
 * factory.
 */
package com.welrovik.instagrids.screens.promo.di.module;

import com.welrovik.instagrids.screens.promo.business.interactor.PromoInteractor;
import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideSubscriptionPromoPresenterFactory implements Factory<SubscriptionPromoPresenter> {
  private final PromoModule module;

  private final Provider<PromoInteractor> promoInteractorProvider;

  public PromoModule_ProvideSubscriptionPromoPresenterFactory(PromoModule module,
      Provider<PromoInteractor> promoInteractorProvider) {
    this.module = module;
    this.promoInteractorProvider = promoInteractorProvider;
  }

  @Override
  public SubscriptionPromoPresenter get() {
    // Each call first pulls a PromoInteractor, which in turn pulls an analytics use case, and then
    // asks the module for the presenter; no result is kept between calls.
    return provideSubscriptionPromoPresenter(module, promoInteractorProvider.get());
  }

  public static PromoModule_ProvideSubscriptionPromoPresenterFactory create(PromoModule module,
      Provider<PromoInteractor> promoInteractorProvider) {
    return new PromoModule_ProvideSubscriptionPromoPresenterFactory(module, promoInteractorProvider);
  }

  public static SubscriptionPromoPresenter provideSubscriptionPromoPresenter(PromoModule instance,
      PromoInteractor promoInteractor) {
    // The module must not return null; a null presenter throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPromoPresenter(promoInteractor));
  }
}
