/*
 * Dagger providers for the main screen: the presenter is built from the interactor and
 * PermissionsManager, and the interactor from four use cases. BillingUseCase, AnalyticsUseCase and
 * Context have no provider here, so the component's InstagridsApplicationProvider dependency has
 * to supply them.
 */
package com.welrovik.instagrids.screens.main.di.module

import android.content.Context

import com.welrovik.instagrids.common.business.system.PermissionsManager
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.common.repositories.ImagesRepository
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase
import com.welrovik.instagrids.screens.main.presentation.presenter.MainPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MainModule {

    /**
     * Unscoped, so each injection builds a new presenter along with a new interactor,
     * GetImagesUseCase, MainUseCase and ImagesRepository beneath it.
     */
    @Provides
    fun provideMainPresenter(mainInteractor: MainInteractor,
                             permissionsManager: PermissionsManager) = MainPresenter(mainInteractor, permissionsManager)

    /**
     * The only scoped provider here: one PermissionsManager per component instance, shared by
     * every presenter it creates.
     */
    @Provides
    @Singleton
    fun providePermissionsManager() = PermissionsManager()

    @Provides
    fun provideMainInteractor(getImagesUseCase: GetImagesUseCase,
                              billingUseCase: BillingUseCase,
                              mainUseCase: MainUseCase,
                              analyticsUseCase: AnalyticsUseCase) =
            MainInteractor(
                    getImagesUseCase,
                    billingUseCase,
                    mainUseCase,
                    analyticsUseCase)

    @Provides
    fun provideGetImagesUseCase(imagesRepository: ImagesRepository) =
            GetImagesUseCase(imagesRepository)

    /**
     * Each GetImagesUseCase gets its own repository instance.
     */
    @Provides
    fun provideImagesRepository(context: Context) = ImagesRepository(context)

    @Provides
    fun provideMainUseCase(context: Context) = MainUseCase(context)
}
