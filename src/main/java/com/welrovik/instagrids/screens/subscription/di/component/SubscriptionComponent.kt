/*
 * Dagger component that builds the subscription screen's object graph on top of the app-wide
 * provider and injects it into SubscriptionActivity.
 */
package com.welrovik.instagrids.screens.subscription.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.subscription.di.module.SubscriptionModule
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [InstagridsApplicationProvider::class], modules = [SubscriptionModule::class])
interface SubscriptionComponent {

    companion object{
        /**
         * Call init before inject; place may be null and is handed to SubscriptionModule, which
         * passes it on to the interactor.
         */
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider, place: String?): SubscriptionComponent {
            return DaggerSubscriptionComponent.builder()
                .instagridsApplicationProvider(instagridsApplicationProvider)
                .subscriptionModule(SubscriptionModule(place))
                .build()
        }
    }

    fun inject(activity: SubscriptionActivity)
}
