/*
 * Drives the app's Firebase messaging service with hand-built RemoteMessages and checks what the
 * notification manager ends up holding. A further test checks that starting the splash leaves each
 * SDK initialised and the cache directories created. receive runs onMessageReceived on its own
 * thread while the test thread keeps draining the main looper, and rethrows anything the worker
 * threw so that a crash fails the test. The notification case serves its picture from a loopback
 * HTTP server on a free port, so the image download goes over a real socket.
 */
package com.welrovik.instagrids.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import com.welrovik.basecomponents.BaseApp
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.splash.SplashActivity
import io.reactivex.plugins.RxJavaPlugins
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PushAndStartTest : AppTest() {
    private val notifications get() = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Firebase hands messages to the service on a worker thread; the main looper runs meanwhile. */
    private fun receive(data: Map<String, String>) {
        val service = Robolectric.buildService(InstagridsMessagingService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { data.forEach { (key, value) -> putString(key, value) } })
        var failure: Throwable? = null
        // An exception thrown inside the thread would not reach the test, so it is kept in failure
        // and rethrown once the worker has ended.
        val worker = thread { try { service.onMessageReceived(message) } catch (e: Throwable) { failure = e } }
        // The 10 ms sleep between idles keeps this loop from spinning while the worker is busy,
        // for example fetching the picture.
        while (worker.isAlive) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        failure?.let { throw it }
    }

    @Test
    fun notificationMessageIsPostedWithItsPicture() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, read back later through server.address; a
        // backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Sending the exact byte count as the length before the body lets the client read the
            // whole PNG.
            createContext("/picture.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { out -> out.write(png) } }
            start()
        }
        try {
            receive(mapOf(
                "gcm.n.e" to "1",
                "gcm.notification.title" to "New grids",
                "gcm.notification.body" to "Ten new layouts",
                "gcm.notification.image" to "http://127.0.0.1:${server.address.port}/picture.png",
            ))
        } finally {
            // Stopped in finally, so a failing receive does not leave the server holding its port.
            server.stop(0)
        }
        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("messages", posted.channelId)
        assertEquals("New grids", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Ten new layouts", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        val picture = posted.extras.getParcelable<Bitmap>(NotificationCompat.EXTRA_PICTURE)!!
        assertEquals(64, picture.width)
        // A tap opens the main screen, and the pending intent must carry FLAG_IMMUTABLE, since
        // recent Android versions require a mutability flag on pending intents.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
        assertTrue(shadowOf(posted.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
    }

    @Test
    fun dataOnlyMessageShowsNothing() {
        // Only a data key and no notification keys, so nothing may be posted.
        receive(mapOf("campaign" to "winter"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun appStartsWithEverySdkSetUp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(FirebaseApp.getApps(AppHost.app).isNotEmpty())
        // The check is that recording a report does not throw once Crashlytics is set up.
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("test report"))
        assertTrue(FacebookSdk.isInitialized())
        assertTrue(Adjust.isEnabled())
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertTrue(BaseApp.photoCacheDirectory.isDirectory)
        assertTrue(BaseApp.cacheDirectory.isDirectory)
    }
}
