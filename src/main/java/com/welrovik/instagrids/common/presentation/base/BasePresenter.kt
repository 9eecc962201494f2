/*
 * Base presenter that is also a coroutine scope and collects RxJava subscriptions. It cancels the
 * scope and disposes the subscriptions when Moxy destroys the presenter. Coroutines run on the
 * main thread under a supervisor job, so one failing child does not cancel the others.
 */
package com.welrovik.instagrids.common.presentation.base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import moxy.MvpPresenter

abstract class BasePresenter<VIEW : BaseView> : MvpPresenter<VIEW>(), CoroutineScope {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Ignores cancellation, which is expected once the scope is cancelled. Any other uncaught
     * coroutine failure is sent to Crashlytics.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is CancellationException -> Unit
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    exception.printStackTrace()
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main + coroutineExceptionHandler

    override fun onDestroy() {
        super.onDestroy()
        cancel()
        // Once disposed, the composite immediately disposes anything added to it later.
        compositeDisposable.dispose()
    }

    fun Disposable.disposeOnDestroy() {
        compositeDisposable.addAll(this)
    }

    /**
     * Both functions compile to the same JVM signature, so this one needs a different JVM name.
     */
    @JvmName("disposeOnDestroyOf")
    fun disposeOnDestroy(disposable: Disposable) = disposable.disposeOnDestroy()
}
