/*
 * Moxy binder for ExportActivity that reports one presenter field, exportPresenter, with a null
 * tag. It obtains the presenter through the activity's providePresenter and then assigns it to the
 * field.
 */
package com.welrovik.instagrids.screens.export.presentation.view

import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExportActivity$$PresentersBinder` : PresenterBinder<ExportActivity>() {
    override fun getPresenterFields(): List<PresenterField<in ExportActivity>> {
        val binders = ArrayList<PresenterField<in ExportActivity>>(1)
        binders.add(ExportPresenterBinder())
        return binders
    }

    inner class ExportPresenterBinder : PresenterField<ExportActivity>("exportPresenter", null, ExportPresenter::class.java) {
        override fun bind(view: ExportActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an ExportPresenter.
            view.exportPresenter = presenter as ExportPresenter
        }

        override fun providePresenter(delegateView: ExportActivity): MvpPresenter<*> {
            return delegateView.providePresenter()
        }
    }
}
