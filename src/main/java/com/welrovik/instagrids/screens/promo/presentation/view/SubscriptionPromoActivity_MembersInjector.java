/*
 * Injects the presenter provider into SubscriptionPromoActivity, either through an instance
 * holding the provider (injectMembers) or through the static method, which DaggerPromoComponent
 * calls directly.
 */
package com.welrovik.instagrids.screens.promo.presentation.view;

import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPromoActivity_MembersInjector implements MembersInjector<SubscriptionPromoActivity> {
  private final Provider<SubscriptionPromoPresenter> presenterProvider;

  public SubscriptionPromoActivity_MembersInjector(
      Provider<SubscriptionPromoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionPromoActivity> create(
      Provider<SubscriptionPromoPresenter> presenterProvider) {
    return new SubscriptionPromoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionPromoActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SubscriptionPromoActivity instance,
      Provider<SubscriptionPromoPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider in the activity must stay visible to this
    // package. The provider itself is stored, and no presenter is created at this point.
    instance.presenterProvider = presenterProvider;
  }
}
