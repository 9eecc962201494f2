/*
 * Builds the Dagger graph for the export screen from ExportModule plus the application-level
 * provider. Callers create it with init and then pass ExportActivity to inject.
 */
package com.welrovik.instagrids.screens.export.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.export.di.module.ExportModule
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity
import dagger.Component

@Component(modules = [ExportModule::class], dependencies = [InstagridsApplicationProvider::class])
interface ExportComponent {

    companion object {
        /**
         * Each call builds a new component, so instances are never shared between calls.
         */
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider): ExportComponent {
            return DaggerExportComponent.builder()
                    .instagridsApplicationProvider(instagridsApplicationProvider)
                    .build()
        }
    }

    fun inject(activity: ExportActivity)
}
