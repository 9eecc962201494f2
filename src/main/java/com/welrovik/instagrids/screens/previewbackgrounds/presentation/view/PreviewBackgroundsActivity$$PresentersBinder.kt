/*
 * Moxy uses this binder to fill the presenter property of PreviewBackgroundsActivity. It reports a
 * single presenter field named "presenter" with no tag, builds the instance through the activity's
 * own providePresenter, and then writes the result back into the activity.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.view

import com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter.PreviewBackgroundsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the injected presenter field of [PreviewBackgroundsActivity].
 */
class `PreviewBackgroundsActivity$$PresentersBinder` : moxy.PresenterBinder<PreviewBackgroundsActivity>() {

    override fun getPresenterFields(): List<PresenterField<in PreviewBackgroundsActivity>> {
        val presenters = ArrayList<PresenterField<in PreviewBackgroundsActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PreviewBackgroundsActivity>("presenter",
            null, PreviewBackgroundsPresenter::class.java) {

        override fun bind(target: PreviewBackgroundsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared for PreviewBackgroundsPresenter, and
            // providePresenter only returns that type.
            target.presenter = presenter as PreviewBackgroundsPresenter
        }

        override fun providePresenter(delegateTarget: PreviewBackgroundsActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
