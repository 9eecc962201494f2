/*
 * Provides the Context handed in at construction, and every request returns that same object.
 */
package com.welrovik.instagrids.di.context

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {

    @Provides
    fun provideContext(): Context {
        return this.context
    }

}
