/*
 * Tells Dagger how to build the subscription screen's presenter and what it depends on. The
 * presenter wraps the interactor, which combines billing, config loading, screen state, plan
 * selection and analytics with the place string given to this module's constructor. None of these
 * providers carries a scope, so each request builds new instances even though the component is
 * marked Singleton.
 */
package com.welrovik.instagrids.screens.subscription.di.module

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.common.delegates.ConfigDelegate
import com.welrovik.instagrids.net.config.models.ResponseKeyMapper
import com.welrovik.instagrids.screens.subscription.business.interactor.SubscriptionInteractor
import com.welrovik.instagrids.screens.subscription.business.usecases.CurrentSelectedPlanUseCase
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionConfigUseCase
import com.welrovik.instagrids.screens.subscription.business.usecases.GetSubscriptionScreenState
import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter
import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule(private val place: String?) {

    @Provides
    fun provideSubscriptionPresenter(subscriptionInteractor: SubscriptionInteractor): SubscriptionPresenter{
        return SubscriptionPresenter(subscriptionInteractor)
    }

    @Provides
    fun provideSubscriptionInteractor(
        billingUseCase: BillingUseCase, 
        getSubscriptionConfigUseCase: GetSubscriptionConfigUseCase,
        getSubscriptionScreenState: GetSubscriptionScreenState,
        currentSelectedPlanUseCase: CurrentSelectedPlanUseCase,
        analyticsUseCase: AnalyticsUseCase,
    ): SubscriptionInteractor{
        return SubscriptionInteractor(
            billingUseCase, 
            getSubscriptionConfigUseCase,
            getSubscriptionScreenState,
            currentSelectedPlanUseCase,
            analyticsUseCase,
            place
        )
    }

    @Provides
    fun provideGetSubscriptionConfigUseCase(configDelegate: ConfigDelegate): GetSubscriptionConfigUseCase{
        return GetSubscriptionConfigUseCase(configDelegate)
    }

    /**
     * Unscoped, so the selected plan lives only in the instance the interactor receives; a second
     * request would start again at weekly.
     */
    @Provides
    fun provideCurrentSelectedPlanUseCase(): CurrentSelectedPlanUseCase {
        return CurrentSelectedPlanUseCase()
    }

    @Provides
    fun provideGetSubscriptionScreenState(): GetSubscriptionScreenState {
        return GetSubscriptionScreenState(ResponseKeyMapper())
    }
}
