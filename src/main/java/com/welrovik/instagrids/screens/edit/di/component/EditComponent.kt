/*
 * Builds the per-screen Dagger graph for EditActivity. EditModule provides the presenter and the
 * interactor. Other bindings, such as BillingUseCase, must come from the
 * InstagridsApplicationProvider dependency. The component has no scope, so each init call makes a
 * new graph.
 */
package com.welrovik.instagrids.screens.edit.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.edit.di.module.EditModule
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity
import dagger.Component

@Component(
    modules = [EditModule::class],
    dependencies = [InstagridsApplicationProvider::class]
)
interface EditComponent {

    /**
     * Fills EditActivity's injected fields. It must run before the activity uses its presenter.
     */
    fun inject(activity : EditActivity)

    companion object {
        // The provider must be passed in. Dagger's builder throws on build() if a component
        // dependency is missing.
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider): EditComponent {
            return DaggerEditComponent
                .builder()
                .instagridsApplicationProvider(instagridsApplicationProvider)
                .build()
        }
    }
}
