/*
 * Tells Moxy that OnboardingActivity has one presenter field. The binder creates that presenter
 * through the activity's providePresenter and writes it back into the field through bind.
 */
package com.welrovik.instagrids.screens.onboarding

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `OnboardingActivity$$PresentersBinder` : moxy.PresenterBinder<OnboardingActivity>() {

    override fun getPresenterFields(): List<PresenterField<in OnboardingActivity>> {
        return listOf(
                PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<OnboardingActivity>("presenter", null, OnboardingPresenter::class.java) {

        override fun bind(target: OnboardingActivity, presenter: MvpPresenter<*>) {
            // The presenter Moxy hands back is cast to OnboardingPresenter before it is stored.
            target.presenter = presenter as OnboardingPresenter
        }

        override fun providePresenter(delegateTarget: OnboardingActivity): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
