/*
 * Defines the Dagger graph for the promo screen: PromoModule supplies the presenter and
 * interactor, and InstagridsApplicationProvider supplies outside dependencies such as
 * AnalyticsUseCase. The activity builds the component with init and then calls inject.
 */
package com.welrovik.instagrids.screens.promo.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.promo.di.module.PromoModule
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity

import dagger.Component

/**
 * Promo component
 */
@Component(modules = [PromoModule::class], dependencies = [InstagridsApplicationProvider::class])
interface PromoComponent {
    /**
     * Fills the activity's injectable fields from this graph, so it must run before those fields
     * are read.
     */
    fun inject(activity: SubscriptionPromoActivity)

    /**
     * DaggerPromoComponent is generated by Dagger from this interface; build fails if the provider
     * dependency has not been set on the builder.
     */
    companion object {
        /**
         * Build component
         * @return component
         */
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider): PromoComponent =
                DaggerPromoComponent.builder()
                        .instagridsApplicationProvider(instagridsApplicationProvider)
                        .build()
    }
}
