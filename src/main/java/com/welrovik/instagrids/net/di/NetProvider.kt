/*
 * Declares the network bindings that the network component exposes to its consumers.
 */
package com.welrovik.instagrids.net.di

import com.welrovik.instagrids.net.config.ConfigApi

interface NetProvider {

    fun provideConfigApi(): ConfigApi
}
