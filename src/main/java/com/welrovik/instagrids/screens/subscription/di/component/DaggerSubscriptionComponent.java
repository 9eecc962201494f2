/*
 * Builds the Dagger object graph for the subscription screen and injects it into
 * SubscriptionActivity. The Builder requires both a SubscriptionModule and an
 * InstagridsApplicationProvider. SubscriptionComponentImpl wraps three application-level objects
 * (billing, config delegate, analytics) in providers that call the application provider. It
 * combines these with module factories for the subscription config, screen state and selected-plan
 * use cases, and feeds all five into the interactor factory. The interactor provider in turn feeds
 * the presenter factory, whose provider the activity receives, so nothing is resolved until the
 * activity calls get.
 */
package com.welrovik.instagrids.screens.subscription.di.component;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.common.business.usecases.BillingUseCase;
import com.welrovik.instagrids.common.delegates.ConfigDelegate;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.subscription.business.interactor.SubscriptionInteractor;
import com.welrovik.instagrids.screens.subscription.business.usecases.CurrentSelectedPlanUseCase;
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionConfigUseCase;
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionScreenState;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule_ProvideGetSubscriptionScreenStateFactory;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule_ProvideSubscriptionInteractorFactory;
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule_ProvideSubscriptionPresenterFactory;
import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter;
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity;
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscriptionComponent {
  private DaggerSubscriptionComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SubscriptionModule subscriptionModule;

    private InstagridsApplicationProvider instagridsApplicationProvider;

    private Builder() {
    }

    /**
     * Null is rejected immediately. Unlike the promo builder, skipping this call is also an error,
     * because build supplies no default SubscriptionModule.
     */
    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    public Builder instagridsApplicationProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    /**
     * Both requirements are checked before construction. If either setter was never called, build
     * throws an IllegalStateException naming the missing class, so a half-wired component is never
     * returned.
     */
    public SubscriptionComponent build() {
      Preconditions.checkBuilderRequirement(subscriptionModule, SubscriptionModule.class);
      Preconditions.checkBuilderRequirement(instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new SubscriptionComponentImpl(subscriptionModule, instagridsApplicationProvider);
    }
  }

  /**
   * Holds only unscoped providers; none caches its value, so every get rebuilds the chain beneath
   * it.
   */
  private static final class SubscriptionComponentImpl implements SubscriptionComponent {
    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    private Provider<BillingUseCase> provideBillingUseCaseProvider;

    private Provider<ConfigDelegate> provideConfigDelegateProvider;

    private Provider<GetSubscriptionConfigUseCase> provideGetSubscriptionConfigUseCaseProvider;

    private Provider<GetSubscriptionScreenState> provideGetSubscriptionScreenStateProvider;

    private Provider<CurrentSelectedPlanUseCase> provideCurrentSelectedPlanUseCaseProvider;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private Provider<SubscriptionInteractor> provideSubscriptionInteractorProvider;

    private Provider<SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private SubscriptionComponentImpl(SubscriptionModule subscriptionModule,
        InstagridsApplicationProvider instagridsApplicationProvider) {

      initialize(subscriptionModule, instagridsApplicationProvider);
    }

    /**
     * Providers are created leaf-first because each create call captures the references held at
     * that moment. For example, the config use case factory needs provideConfigDelegateProvider
     * already assigned, and the interactor factory needs all five of its inputs. Moving the
     * interactor line above the analytics line would capture a null analytics provider, and the
     * first get would throw.
     */
    private void initialize(final SubscriptionModule subscriptionModule,
        final InstagridsApplicationProvider instagridsApplicationProvider) {
      this.provideBillingUseCaseProvider = new ProvideBillingUseCaseProvider(instagridsApplicationProvider);
      this.provideConfigDelegateProvider = new ProvideConfigDelegateProvider(instagridsApplicationProvider);
      this.provideGetSubscriptionConfigUseCaseProvider = SubscriptionModule_ProvideGetSubscriptionConfigUseCaseFactory.create(subscriptionModule, provideConfigDelegateProvider);
      // The screen-state and selected-plan use cases depend only on the module, so their factories
      // take no provider.
      this.provideGetSubscriptionScreenStateProvider = SubscriptionModule_ProvideGetSubscriptionScreenStateFactory.create(subscriptionModule);
      this.provideCurrentSelectedPlanUseCaseProvider = SubscriptionModule_ProvideCurrentSelectedPlanUseCaseFactory.create(subscriptionModule);
      this.provideAnalyticsUseCaseProvider = new ProvideAnalyticsUseCaseProvider(instagridsApplicationProvider);
      // A single get on this provider makes one module call and pulls billing, subscription
      // config, screen state, selected plan and analytics once each.
      this.provideSubscriptionInteractorProvider = SubscriptionModule_ProvideSubscriptionInteractorFactory.create(subscriptionModule, provideBillingUseCaseProvider, provideGetSubscriptionConfigUseCaseProvider, provideGetSubscriptionScreenStateProvider, provideCurrentSelectedPlanUseCaseProvider, provideAnalyticsUseCaseProvider);
      this.provideSubscriptionPresenterProvider = SubscriptionModule_ProvideSubscriptionPresenterFactory.create(subscriptionModule, provideSubscriptionInteractorProvider);
    }

    @Override
    public void inject(SubscriptionActivity target) {
      injectSubscriptionActivity(target);
    }

    /**
     * Hands over the presenter provider, not a presenter; each get on it yields the module's
     * result built on a newly resolved interactor.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      SubscriptionActivity_MembersInjector.injectPresenterProvider(instance, provideSubscriptionPresenterProvider);
      return instance;
    }

    /**
     * Adapts provideBillingUseCase to Provider. The application provider is asked on every get,
     * and a null answer throws instead of reaching the interactor.
     */
    private static final class ProvideBillingUseCaseProvider implements Provider<BillingUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideBillingUseCaseProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public BillingUseCase get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideBillingUseCase());
      }
    }

    /**
     * Same adapter for the config delegate, which only the subscription config use case factory
     * consumes.
     */
    private static final class ProvideConfigDelegateProvider implements Provider<ConfigDelegate> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideConfigDelegateProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public ConfigDelegate get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideConfigDelegate());
      }
    }

    /**
     * Analytics adapter, separate from the promo component's private one; a null result from the
     * application provider throws here.
     */
    private static final class ProvideAnalyticsUseCaseProvider implements Provider<AnalyticsUseCase> {
      private final InstagridsApplicationProvider instagridsApplicationProvider;

      ProvideAnalyticsUseCaseProvider(
          InstagridsApplicationProvider instagridsApplicationProvider) {
        this.instagridsApplicationProvider = instagridsApplicationProvider;
      }

      @Override
      public AnalyticsUseCase get() {
        return Preconditions.checkNotNullFromComponent(instagridsApplicationProvider.provideAnalyticsUseCase());
      }
    }
  }
}
