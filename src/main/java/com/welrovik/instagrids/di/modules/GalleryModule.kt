/*
 * Binds the GalleryInteractor interface to GalleryInteractorImpl, creating one instance per
 * component from the context given to the module's constructor.
 */
package com.welrovik.instagrids.di.modules

import android.content.Context
import com.welrovik.instagrids.common.business.interactor.GalleryInteractor
import com.welrovik.instagrids.common.business.interactor.GalleryInteractorImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GalleryModule constructor(private val context: Context) {

    @Provides
    @Singleton
    fun provideGalleryInteractor(): GalleryInteractor = GalleryInteractorImpl(context)
}
