/*
 * Binds Moxy's presenter to SubscriptionPromoActivity by declaring one presenter field named
 * "presenter" with a null tag and type SubscriptionPromoPresenter. Moxy obtains a new instance
 * through the activity's providePresenter, then hands the instance to bind, which writes it into
 * the activity's lateinit field.
 */
package com.welrovik.instagrids.screens.promo.presentation.view

import com.welrovik.instagrids.screens.promo.presentation.presenter.SubscriptionPromoPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubscriptionPromoActivity$$PresentersBinder` : moxy.PresenterBinder<SubscriptionPromoActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SubscriptionPromoActivity>> {
        val presenters: MutableList<PresenterField<in SubscriptionPromoActivity>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<SubscriptionPromoActivity>("presenter", null, SubscriptionPromoPresenter::class.java) {

        override fun bind(target: SubscriptionPromoActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes null or a presenter of another type.
            target.presenter = presenter as SubscriptionPromoPresenter
        }

        override fun providePresenter(activity: SubscriptionPromoActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }
}
