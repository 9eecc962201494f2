/*
 * Tells Moxy how to fill GalleryActivity's presenter field. It lists a single PresenterField whose
 * providePresenter delegates to the activity's @ProvidePresenter method. Its bind casts the
 * presenter Moxy supplies and assigns it to the lateinit field.
 */
package com.welrovik.instagrids.screens.gallery.presentation.view

import com.welrovik.instagrids.screens.gallery.presentation.presenter.GalleryPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `GalleryActivity$$PresentersBinder` : moxy.PresenterBinder<GalleryActivity>() {
    override fun getPresenterFields(): List<PresenterField<in GalleryActivity>> {
        val resultList = ArrayList<PresenterField<in GalleryActivity>>(1)

        resultList.add(PresenterBinder())

        return resultList
    }

    inner class PresenterBinder : PresenterField<GalleryActivity>("presenter", null, GalleryPresenter::class.java) {

        override fun bind(delegated: GalleryActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field's presenters come from providePresenter, which
            // returns a GalleryPresenter.
            delegated.presenter = presenter as GalleryPresenter
        }

        override fun providePresenter(delegated: GalleryActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
