/*
 * Wires the edit screen's chain: BillingUseCase goes into EditInteractor, and EditInteractor goes
 * into EditPresenter.
 */
package com.welrovik.instagrids.screens.edit.di.module

import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.screens.edit.business.interactor.EditInteractor
import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter
import dagger.Module
import dagger.Provides

@Module
class EditModule {

    /**
     * Has no scope, so every request makes a new presenter with its own interactor.
     */
    @Provides
    fun provideEditPresenter(
        editInteractor: EditInteractor
    ): EditPresenter{
        return EditPresenter(editInteractor)
    }

    /**
     * BillingUseCase is not provided here, so Dagger resolves it from the component's dependency
     * or another binding.
     */
    @Provides
    fun provideEditInteractor(
        billingUseCase: BillingUseCase
    ): EditInteractor {
        return EditInteractor(
            billingUseCase
        )
    }
}
