/*
 * Tells Moxy the activity has one presenter field. The single PresenterField asks the activity's
 * providePresenter for an instance and stores it in the presenter property.
 */
package com.welrovik.instagrids.screens.subscription.presentation.view

import com.welrovik.instagrids.screens.subscription.presentation.presenter.SubscriptionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubscriptionActivity$$PresentersBinder` : moxy.PresenterBinder<SubscriptionActivity>() {
  override fun getPresenterFields(): MutableList<PresenterField<in SubscriptionActivity>> {
    val presenters = ArrayList<PresenterField<in SubscriptionActivity>>(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  /**
   * The field is tagged "presenter" and has a null id.
   */
  inner class PresenterBinder : PresenterField<SubscriptionActivity>("presenter", null, SubscriptionPresenter::class.java) {
    override fun bind(target: SubscriptionActivity, presenter: MvpPresenter<*>) {
      // The cast throws if Moxy supplies a different presenter type.
      target.presenter = presenter as SubscriptionPresenter
    }

    override fun providePresenter(target: SubscriptionActivity): MvpPresenter<*> = target.providePresenter()
  }
}
