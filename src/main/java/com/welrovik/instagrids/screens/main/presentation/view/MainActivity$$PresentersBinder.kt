/*
 * Moxy presenter binder for MainActivity. It returns a single PresenterField aimed at the
 * activity's "presenter" field. Moxy asks that field to create a presenter through the activity's
 * providePresenter, then calls bind to assign the result to the field.
 */
package com.welrovik.instagrids.screens.main.presentation.view

import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
        val presenterFields = ArrayList<PresenterField<in MainActivity>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    /**
     * The null tag leaves the choice of tag to Moxy; the class argument names the presenter type
     * to manage.
     */
    inner class PresenterBinder : PresenterField<MainActivity>("presenter", null, MainPresenter::class.java) {
        override fun bind(`object`: MainActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only returns MainPresenter.
            `object`.presenter = presenter as MainPresenter
        }

        override fun providePresenter(`object`: MainActivity): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
