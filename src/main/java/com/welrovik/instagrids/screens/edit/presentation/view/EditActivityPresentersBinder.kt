/*
 * Connects EditActivity to Moxy. Moxy reads the single presenter field from getPresenterFields and
 * gets an instance through the activity's providePresenter. bind then stores that instance in the
 * activity's presenter property.
 */
package com.welrovik.instagrids.screens.edit.presentation.view

import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `EditActivity$$PresentersBinder` : moxy.PresenterBinder<EditActivity>() {
    inner class PresenterBinder : PresenterField<EditActivity>("presenter", null, EditPresenter::class.java) {
        override fun bind(target: EditActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with EditPresenter as its presenter
            // class.
            target.presenter = presenter as EditPresenter
        }

        override fun providePresenter(targetActivity: EditActivity): MvpPresenter<*> =
            targetActivity.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in EditActivity>> {
        return ArrayList<PresenterField<in EditActivity>>(1).apply {
            add(PresenterBinder())
        }
    }
}
