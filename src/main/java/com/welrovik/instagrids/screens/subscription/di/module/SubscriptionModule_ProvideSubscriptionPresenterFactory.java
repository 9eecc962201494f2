/*
 * Produces a SubscriptionPresenter by resolving a SubscriptionInteractor from its provider and
 * handing it to SubscriptionModule.provideSubscriptionPresenter. The interactor provider is read
 * inside get(), so each presenter request also runs the interactor's own provider chain. The
 * static helper skips that step for callers that already hold an interactor.
 */
package com.welrovik.instagrids.screens.subscription.di.module;

import com.welrovik.instagrids.screens.subscription.business.interactor.SubscriptionInteractor;
import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionPresenter> {
  private final SubscriptionModule module;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public SubscriptionModule_ProvideSubscriptionPresenterFactory(SubscriptionModule module,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    this.module = module;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // The interactor is obtained first and then passed to the module. An exception from the
    // interactor provider stops presenter creation before the module is called.
    return provideSubscriptionPresenter(module, subscriptionInteractorProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionPresenterFactory create(
      SubscriptionModule module, Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    return new SubscriptionModule_ProvideSubscriptionPresenterFactory(module, subscriptionInteractorProvider);
  }

  public static SubscriptionPresenter provideSubscriptionPresenter(SubscriptionModule instance,
      SubscriptionInteractor subscriptionInteractor) {
    // checkNotNullFromProvides throws if the module returns null, so a presenter from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(subscriptionInteractor));
  }
}
