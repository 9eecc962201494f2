/*
 * Supplies the export screen's objects, with Dagger chaining them so the presenter gets an
 * interactor built from a BillingUseCase obtained elsewhere in the graph.
 */
package com.welrovik.instagrids.screens.export.di.module

import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.screens.export.business.interactor.ExportInteractor
import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter
import dagger.Module
import dagger.Provides

@Module
class ExportModule {

    /**
     * Unscoped, so every injection creates a new presenter and interactor.
     */
    @Provides
    fun provideExportPresenter(exportInteractor: ExportInteractor): ExportPresenter {
        return ExportPresenter(exportInteractor)
    }

    @Provides
    fun provideExportInteractor(billingUseCase: BillingUseCase): ExportInteractor {
        return ExportInteractor(billingUseCase)
    }

}
