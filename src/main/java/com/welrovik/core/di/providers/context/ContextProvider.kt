/*
 * Hands out an Android Context through an interface for dependency injection.
 */
package com.welrovik.core.di.providers.context

import android.content.Context

interface ContextProvider {
    fun provideContext(): Context
}
