/*
 * Builds the application-wide singleton Dagger graph from NetModule and exposes its bindings
 * through NetProvider.
 */
package com.welrovik.instagrids.net.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetModule::class])
interface NetComponent : NetProvider {

    companion object {
        fun init(): NetComponent {
            return DaggerNetComponent
                .builder()
                .build()
        }
    }
}
