/*
 * Wraps a given Context in a small graph. init returns it typed as ContextProvider, so dependents
 * see only the provision interface.
 */
package com.welrovik.instagrids.di.context

import android.content.Context
import com.welrovik.core.di.providers.context.ContextProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class
    ]
)
interface ContextComponent : ContextProvider {
    companion object {
        fun init(context: Context): ContextProvider {
            return DaggerContextComponent
                .builder()
                .contextModule(ContextModule(context))
                .build()
        }
    }
}
