/*
 * Supplies one DirectoriesManager per component, built from the context passed in when the module
 * is constructed.
 */
package com.welrovik.instagrids.di.modules

import android.content.Context
import com.welrovik.instagrids.common.business.DirectoriesManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DirectoriesModule constructor(private val context: Context) {

    @Provides
    @Singleton
    fun provideDirectoriesManager(): DirectoriesManager = DirectoriesManager(context)
}
