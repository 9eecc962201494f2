/*
 * Groups the config and OkHttp client modules so NetComponent can include both at once.
 */
package com.welrovik.instagrids.net.di

import com.welrovik.instagrids.net.config.di.ConfigModule
import dagger.Module

@Module(includes = [
    ConfigModule::class,
    OkHttpClientModule::class
])
interface NetModule {
}
