package com.welrovik.basecomponents.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Writes each call to the logger: the request and response lines from BASIC on, their headers
 * from HEADERS on, and the bodies at BODY.
 */
class HttpLoggingInterceptor(private val logger: Logger) : Interceptor {

    fun interface Logger {
        fun log(message: String)
    }

    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level: Level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        logger.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        val started = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - started) / 1_000_000
        logger.log("<-- ${response.code} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        if (level == Level.BODY) logger.log(response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
