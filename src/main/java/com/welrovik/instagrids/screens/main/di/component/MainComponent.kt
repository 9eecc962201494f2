/*
 * Dagger component that injects MainActivity and SplashActivity from MainModule plus the bindings
 * InstagridsApplicationProvider exports.
 */
package com.welrovik.instagrids.screens.main.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.main.di.module.MainModule
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.splash.SplashActivity

import dagger.Component

import javax.inject.Singleton

@Component(modules = [MainModule::class], dependencies = [InstagridsApplicationProvider::class])
@Singleton
interface MainComponent {

    fun inject(activity: MainActivity)

    fun inject(activity: SplashActivity)

    companion object {
        // Each call builds a new component, so singleton-scoped objects are shared only among
        // injections made through the same returned instance.
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider): MainComponent = DaggerMainComponent.builder()
                .instagridsApplicationProvider(instagridsApplicationProvider)
                .build()
    }
}
