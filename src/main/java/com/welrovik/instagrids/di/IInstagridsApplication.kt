/*
 * Lets the dependency graph read the application's context and the root component it exposes.
 */
package com.welrovik.instagrids.di

import android.content.Context

interface IInstagridsApplication {

    val appComponent: InstagridsApplicationProvider

    fun getApplicationContext(): Context
}
