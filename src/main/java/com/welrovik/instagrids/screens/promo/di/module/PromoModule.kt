/*
 * Teaches Dagger to create the promo presenter, which needs a PromoInteractor built from the
 * AnalyticsUseCase that the component dependency exposes.
 */
package com.welrovik.instagrids.screens.promo.di.module

import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.screens.promo.business.interactor.PromoInteractor
import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter

import dagger.Module
import dagger.Provides

@Module
class PromoModule {
    /**
     * A new presenter is returned on each request, since this provider has no scope.
     */
    @Provides
    fun provideSubscriptionPromoPresenter(promoInteractor: PromoInteractor): SubscriptionPromoPresenter = SubscriptionPromoPresenter(promoInteractor)

    /**
     * The AnalyticsUseCase parameter must come from InstagridsApplicationProvider, because this
     * module does not provide it.
     */
    @Provides
    fun providePromoInteractor(analyticsUseCase: AnalyticsUseCase): PromoInteractor = PromoInteractor(analyticsUseCase)
}
