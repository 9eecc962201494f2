/*
 * Builds the onboarding screen's Dagger graph from the app-level provider plus OnboardingModule;
 * callers create it with init, then call inject on the activity.
 */
package com.welrovik.instagrids.screens.onboarding.di.component

import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.screens.onboarding.OnboardingActivity
import com.welrovik.instagrids.screens.onboarding.di.module.OnboardingModule
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [InstagridsApplicationProvider::class],
    modules = [OnboardingModule::class]
)
@Singleton
interface OnboardingComponent {

    companion object {
        /**
         * The provider and a fresh, stateless module must both be set before build, or Dagger's
         * builder rejects the missing dependency.
         */
        fun init(instagridsApplicationProvider: InstagridsApplicationProvider): OnboardingComponent {
            return DaggerOnboardingComponent.builder()
                .instagridsApplicationProvider(instagridsApplicationProvider)
                .onboardingModule(OnboardingModule())
                .build()
        }
    }

    fun inject(activity: OnboardingActivity)
}
