package com.welrovik.instagrids.net.config.di

import com.welrovik.instagrids.net.config.ConfigApi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ConfigModule {

    /**
     * The name keeps this Retrofit apart from any other Retrofit bound in the same graph.
     */
    @Provides
    @Singleton
    @Named("subscription_config")
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty(BASE_URL_SETTING) ?: BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideConfigApi(@Named("subscription_config") retrofit: Retrofit): ConfigApi {
        // As a singleton, one generated proxy is shared by every caller.
        return retrofit.create(ConfigApi::class.java)
    }

    companion object {
        /**
         * Retrofit rejects a base URL that does not end with a slash.
         */
        const val BASE_URL = "https://config-api.example/"

        /**
         * A system property that points the app at another config server, such as the stand-in
         * on this machine; without it the app asks BASE_URL.
         */
        const val BASE_URL_SETTING = "instagrids.config.url"
    }
}
