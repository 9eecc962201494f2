/*
 * Builds the Dagger object graph for the subscription promo screen and injects it into
 * SubscriptionPromoActivity. The Builder collects a PromoModule and an
 * InstagridsApplicationProvider. PromoComponentImpl then wires three providers into a chain: the
 * analytics use case comes from the application provider, the interactor factory consumes it, and
 * the presenter factory consumes the interactor. The activity receives the presenter provider
 * itself, so nothing in the chain is resolved until the activity calls get on it.
 */
package com.welrovik.instagrids.screens.promo.di.component;

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase;
import com.welrovik.instagrids.di.InstagridsApplicationProvider;
import com.welrovik.instagrids.screens.promo.business.interactor.PromoInteractor;
import com.welrovik.instagrids.screens.promo.di.module.PromoModule;
import com.welrovik.instagrids.screens.promo.di.module.PromoModule_ProvidePromoInteractorFactory;
import com.welrovik.instagrids.screens.promo.di.module.PromoModule_ProvideSubscriptionPromoPresenterFactory;
import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter;
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity;
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromoComponent {
  private DaggerPromoComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PromoModule promoModule;

    private InstagridsApplicationProvider instagridsApplicationProvider;

    private Builder() {
    }

    public Builder promoModule(PromoModule promoModule) {
      this.promoModule = Preconditions.checkNotNull(promoModule);
      return this;
    }

    public Builder instagridsApplicationProvider(InstagridsApplicationProvider instagridsApplicationProvider) {
      this.instagridsApplicationProvider = Preconditions.checkNotNull(instagridsApplicationProvider);
      return this;
    }

    /**
     * A missing PromoModule is replaced by a fresh default instance. The application provider has
     * no default, so calling build without instagridsApplicationProvider(...) fails the
     * requirement check with an exception instead of returning a component.
     */
    public PromoComponent build() {
      if (promoModule == null) {
        this.promoModule = new PromoModule();
      }
      Preconditions.checkBuilderRequirement(instagridsApplicationProvider, InstagridsApplicationProvider.class);
      return new PromoComponentImpl(promoModule, instagridsApplicationProvider);
    }
  }

  private static final class PromoComponentImpl implements PromoComponent {
    private final PromoComponentImpl promoComponentImpl = this;

    private Provider<AnalyticsUseCase> provideAnalyticsUseCaseProvider;

    private Provider<PromoInteractor> providePromoInteractorProvider;

    private Provider<SubscriptionPromoPresenter> provideSubscriptionPromoPresenterProvider;

    private PromoComponentImpl(PromoModule promoModule,
        InstagridsApplicationProvider instagridsApplicationProvider) {

      initialize(promoModule, instagridsApplicationProvider);
    }

    /**
     * Order matters here because each create call captures the provider reference held at that
     * moment. The analytics provider must exist before the interactor factory, and the interactor
     * factory before the presenter factory; swapping the lines would store null and fail on the
     * first get.
     */
    private void initialize(final PromoModule promoModule,
        final InstagridsApplicationProvider instagridsApplicationProvider) {
      this.provideAnalyticsUseCaseProvider = new ProvideAnalyticsUseCaseProvider(instagridsApplicationProvider);
      this.providePromoInteractorProvider = PromoModule_ProvidePromoInteractorFactory.create(promoModule, provideAnalyticsUseCaseProvider);
      this.provideSubscriptionPromoPresenterProvider = PromoModule_ProvideSubscriptionPromoPresenterFactory.create(promoModule, providePromoInteractorProvider);
    }

    @Override
    public void inject(SubscriptionPromoActivity target) {
      injectSubscriptionPromoActivity(target);
    }

    /**
     * Stores the presenter provider on the activity, not a presenter, and no caching is applied.
     * Each get on it calls the module's presenter and interactor methods again and asks the
     * application provider for analytics again.
     */
    private SubscriptionPromoActivity injectSubscriptionPromoActivity(
        SubscriptionPromoActivity instance) {
      SubscriptionPromoActivity_MembersInjector.injectPresenterProvider(instance, provideSubscriptionPromoPresenterProvider);
      return instance;
    }

    /**
     * Adapts the application provider's method to the Provider interface. Every get delegates to
     * provideAnalyticsUseCase, and a null result throws instead of reaching the interactor.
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
