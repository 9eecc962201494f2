/*
 * Supplies one ProjectInfo per component, built from the context handed to the module's
 * constructor.
 */
package com.welrovik.instagrids.di.modules

import android.content.Context
import com.welrovik.instagrids.common.business.ProjectInfo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InfoModule constructor(private val context: Context) {

    @Provides
    @Singleton
    fun provideProjectInfo(): ProjectInfo = ProjectInfo(context)
}
