/*
 * Fills SubscriptionActivity's presenterProvider field with a Provider of SubscriptionPresenter
 * rather than a presenter itself. The activity obtains a presenter by calling get() on that field
 * whenever it chooses.
 */
package com.welrovik.instagrids.screens.subscription.presentation.view;

import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<SubscriptionPresenter> presenterProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<SubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionPresenter> presenterProvider) {
    return new SubscriptionActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SubscriptionActivity instance,
      Provider<SubscriptionPresenter> presenterProvider) {
    // Assigns the field directly, so presenterProvider must be accessible from this package.
    // injectMembers must run before the activity reads the field.
    instance.presenterProvider = presenterProvider;
  }
}
