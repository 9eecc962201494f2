/*
 * Declares the suspending Retrofit GET that fetches the subscription config, always with
 * isDebug=false.
 */
package com.welrovik.instagrids.net.config

import com.welrovik.instagrids.net.config.models.SubscriptionConfig

import retrofit2.http.GET

interface ConfigApi {
    @GET("/grids/config?isDebug=false")
    suspend fun getSubscriptionConfig(): SubscriptionConfig
}
