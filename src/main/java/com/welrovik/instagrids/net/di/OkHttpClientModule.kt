/*
 * Supplies an OkHttp client and a logging interceptor to the network Dagger graph.
 */
package com.welrovik.instagrids.net.di

import android.util.Log
import com.welrovik.basecomponents.utils.HttpLoggingInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class OkHttpClientModule {

    @Provides
    fun okHttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // The returned client has builder defaults: no interceptors, default timeouts.
        return OkHttpClient()
            .newBuilder()
            .build()
    }

    @Provides
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        // The lambda gets each log message and writes it to Logcat under the tag "logd:okHttp".
        return HttpLoggingInterceptor { Log.d("logd:okHttp", it)}.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
