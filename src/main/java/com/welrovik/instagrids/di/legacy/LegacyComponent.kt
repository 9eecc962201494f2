/*
 * Builds the app-wide Dagger graph for the legacy business objects and exposes them through the
 * LegacyProvider getters. init passes the application context into the four modules that need it,
 * while StickersModule has a no-argument constructor that Dagger can create itself. Each call to
 * init yields a separate graph with its own singletons.
 */
package com.welrovik.instagrids.di.legacy

import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.di.modules.DirectoriesModule
import com.welrovik.instagrids.di.modules.GalleryModule
import com.welrovik.instagrids.di.modules.InfoModule
import com.welrovik.instagrids.di.modules.ObjectBoxModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [LegacyModule::class])
interface LegacyComponent : LegacyProvider {
    companion object {
        fun init(instagridsApplication: IInstagridsApplication): LegacyComponent =
            DaggerLegacyComponent.builder()
                .directoriesModule(DirectoriesModule(instagridsApplication.getApplicationContext()))
                .infoModule(InfoModule(instagridsApplication.getApplicationContext()))
                .galleryModule(GalleryModule(instagridsApplication.getApplicationContext()))
                .objectBoxModule(ObjectBoxModule(instagridsApplication.getApplicationContext()))
                .build()
    }
}
