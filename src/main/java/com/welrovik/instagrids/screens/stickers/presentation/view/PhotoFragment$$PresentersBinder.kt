/*
 * Connects PhotoFragment's presenter field to Moxy. The binder reports a single field named
 * presenter. Moxy gets the instance from the fragment's providePresenter and passes it back to
 * bind, which stores it in target.presenter.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import com.welrovik.instagrids.screens.stickers.presentation.presenter.PhotoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `PhotoFragment$$PresentersBinder` : moxy.PresenterBinder<PhotoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PhotoFragment>> {
        val fields = ArrayList<PresenterField<in PhotoFragment>>(1)
        fields.add(PresenterBinder())
        return fields
    }

    open inner class PresenterBinder : PresenterField<PhotoFragment>("presenter", null, PhotoPresenter::class.java) {
        override fun bind(target: PhotoFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes back a PhotoPresenter, the class this field declares.
            target.presenter = presenter as PhotoPresenter
        }

        override fun providePresenter(target: PhotoFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
