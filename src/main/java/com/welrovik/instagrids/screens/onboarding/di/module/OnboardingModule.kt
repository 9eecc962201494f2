/*
 * Supplies the onboarding screen's object graph. The presenter is built from an onboarding
 * interactor and a main interactor, and those are built from use cases and a repository created
 * here. Context, AnalyticsUseCase and BillingUseCase have no provider in this module, so they must
 * come from the component's dependency. None of these methods is scoped, so each request builds
 * new instances.
 */
package com.welrovik.instagrids.screens.onboarding.di.module

import android.content.Context
import com.welrovik.instagrids.common.business.usecases.AnalyticsUseCase
import com.welrovik.instagrids.common.business.usecases.BillingUseCase
import com.welrovik.instagrids.common.repositories.ImagesRepository
import com.welrovik.instagrids.screens.main.business.interactor.MainInteractor
import com.welrovik.instagrids.screens.main.business.usecases.GetImagesUseCase
import com.welrovik.instagrids.screens.main.business.usecases.MainUseCase
import com.welrovik.instagrids.screens.onboarding.OnboardingPresenter
import com.welrovik.instagrids.screens.onboarding.interactor.OnboardingInteractor
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {
    @Provides
    fun provideOnboardingPresenter(
        onboardingInteractor: OnboardingInteractor,
        mainInteractor: MainInteractor,
    ) = OnboardingPresenter(
        onboardingInteractor,
        mainInteractor,
    )

    @Provides
    fun provideOnboardingInteractor(
        analyticsUseCase: AnalyticsUseCase,
    ) = OnboardingInteractor(
        analyticsUseCase,
    )

    /**
     * Built for the onboarding presenter; the same AnalyticsUseCase binding also feeds
     * OnboardingInteractor, so both report to one analytics source.
     */
    @Provides
    fun provideMainInteractor(
        getImagesUseCase: GetImagesUseCase,
        billingUseCase: BillingUseCase,
        mainUseCase: MainUseCase,
        analyticsUseCase: AnalyticsUseCase,
    ) = MainInteractor(
        getImagesUseCase,
        billingUseCase,
        mainUseCase,
        analyticsUseCase,
    )

    @Provides
    fun provideGetImagesUseCase(imagesRepository: ImagesRepository) =
        GetImagesUseCase(imagesRepository)


    @Provides
    fun provideImagesRepository(context: Context) =
        ImagesRepository(context)

    @Provides
    fun provideMainUseCase(context: Context,) =
        MainUseCase(context)
}
