package com.welrovik.instagrids

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.welrovik.instagrids.di.IInstagridsApplication
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The parts of an Android start that Robolectric leaves out, and waiting for the screens that the
 * app opens from its coroutines.
 */
object AppHost {
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** Android creates the manifest's content providers at start; Firebase and Facebook set up there. */
    fun createProviders() {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Runs the main looper until the activity starts another screen, and returns its intent. */
    fun awaitStarted(activity: Activity, timeoutMs: Long = 5000): Intent {
        var started: Intent? = null
        waitFor(timeoutMs, { "${activity.javaClass.simpleName} started nothing" }) {
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        return started!!
    }

    /**
     * Records the analytics events that the app sends, as its Amplitude client sees them (the same
     * events go to Adjust, Firebase and AppMetrica).
     */
    fun recordEvents(): Events {
        val useCase = (app as IInstagridsApplication).appComponent.provideAnalyticsUseCase()
        val delegate = field(useCase, "analyticsDelegate")
        val amplitude = field(delegate, "amplitude") as Amplitude
        return Events().also { amplitude.add(it) }
    }

    fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /**
     * A view that records the names of the calls it gets: what a screen attaching to the same
     * presenter again, after its activity was recreated, would be told.
     */
    inline fun <reified V> recordingView(calls: MutableList<String>): V =
        Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "recording view"
                else -> null.also { calls += method.name }
            }
        } as V

    class Events : Plugin {
        override val type = Plugin.Type.Enrichment
        override lateinit var amplitude: Amplitude
        val seen: MutableList<BaseEvent> = java.util.Collections.synchronizedList(mutableListOf())

        override fun execute(event: BaseEvent): BaseEvent {
            seen += event
            return event
        }

        /** Waits for an event of that name and returns its properties. */
        fun await(name: String, timeoutMs: Long = 5000): Map<String, Any?> {
            var event: BaseEvent? = null
            waitFor(timeoutMs, { "no $name event among ${synchronized(seen) { seen.map { it.eventType } }}" }) {
                event = synchronized(seen) { seen.firstOrNull { it.eventType == name } }
                event != null
            }
            return event!!.eventProperties.orEmpty()
        }
    }

    /** Runs the main looper until the condition holds. */
    fun waitFor(timeoutMs: Long = 10_000, failure: () -> String = { "timed out" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError(failure())
            frame()
        }
    }

    /** Scrolls a list to the item, taps it and lets the app react. */
    fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        settle(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(500)
    }

    /** The text of the Snackbar that the screen shows, once it has had time to show. */
    fun message(activity: Activity): String? {
        settle()
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** Measures the view at exactly that size and lays it out there. */
    fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    /** What the view shows now, drawn into a bitmap of its size. */
    fun pixels(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /** Runs the main looper, frames included, while background work finishes. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) frame()
        ShadowLooper.idleMainLooper()
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
