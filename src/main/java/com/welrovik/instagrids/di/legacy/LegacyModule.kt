/*
 * Declares no bindings of its own and only bundles the five provider modules, so LegacyComponent
 * can list a single module and still see every binding they supply.
 */
package com.welrovik.instagrids.di.legacy

import com.welrovik.instagrids.di.modules.DirectoriesModule
import com.welrovik.instagrids.di.modules.GalleryModule
import com.welrovik.instagrids.di.modules.InfoModule
import com.welrovik.instagrids.di.modules.ObjectBoxModule
import com.welrovik.instagrids.di.modules.StickersModule
import dagger.Module

@Module(
    includes = [
        DirectoriesModule::class,
        GalleryModule::class,
        InfoModule::class,
        ObjectBoxModule::class,
        StickersModule::class
    ]
)
class LegacyModule
