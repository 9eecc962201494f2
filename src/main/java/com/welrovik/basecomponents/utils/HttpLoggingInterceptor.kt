/*
 * Logs the request, lets chain.proceed run the rest of the OkHttp chain, then logs the response
 * with its elapsed time and returns it unchanged.
 */
package com.welrovik.basecomponents.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes each call to the logger: the request and response lines, their headers and the body of
 * the response.
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    fun interface Logger {
        fun log(message: String)
    }

    enum class Level { BODY }

    var level: Level = Level.BODY

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logger.log("--> ${request.method} ${request.url}")
        request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        val started = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division truncates, so 2,700,000 ns logs as 2ms.
        val tookMs = (System.nanoTime() - started) / 1_000_000
        logger.log("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        // peekBody leaves the body unconsumed, so the returned response stays readable;
        // Long.MAX_VALUE sets no size cap.
        logger.log(response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
