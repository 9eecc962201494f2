/*
 * Adds lazyPromise, pairing Kotlin lazy with a lazily started async.
 */
package com.welrovik.instagrids

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun <T> CoroutineScope.lazyPromise(block: suspend CoroutineScope.() -> T): Lazy<Deferred<T>> =
    lazy {
        // Block runs only once awaited, joined or started.
        async(start = CoroutineStart.LAZY) { block() }
    }
