/*
 * Tells Moxy about the single presenter field of StickersActivity: providePresenter delegates to
 * the activity's own @ProvidePresenter method, and bind stores the resulting StickersPresenter in
 * the activity's presenter property, which must stay non-private for that assignment.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import com.welrovik.instagrids.screens.stickers.presentation.presenter.StickersPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StickersActivity$$PresentersBinder` : moxy.PresenterBinder<StickersActivity>() {
		override fun getPresenterFields(): MutableList<PresenterField<in StickersActivity>> {
				val presenterFields = ArrayList<PresenterField<in StickersActivity>>(1)
				presenterFields.add(PresenterBinder())
				return presenterFields
		}

		inner class PresenterBinder : PresenterField<StickersActivity>("presenter", null, StickersPresenter::class.java) {
			override fun bind(`object`: StickersActivity, presenter: MvpPresenter<*>) {
							`object`.presenter = presenter as StickersPresenter
					}

			override fun providePresenter(`object`: StickersActivity): MvpPresenter<*> {
							return `object`.providePresenter()
					}
		}
}
