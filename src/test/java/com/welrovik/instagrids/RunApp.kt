/*
 * Runs the app's launch path as a manual check rather than an assertion. Starting from the
 * package's launch intent, it builds each activity from the intent the previous one started,
 * passes it through AppHost.settle, and stops when nothing new is started or after ten screens.
 * The last screen's decor view is drawn into a bitmap under a 360 by 640 dp xhdpi configuration
 * and written to target/screen.png.
 */
package com.welrovik.instagrids

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from the manifest's launcher activity, follows each screen it opens, prints which
 * screen shows and saves a PNG of the last one: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        AppHost.createProviders()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen: Activity? = null
        var steps = 0
        // steps++ compares before incrementing, so at most ten activities are built even if
        // screens keep forwarding to each other.
        while (intent != null && steps++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            AppHost.settle(2000)
            println("Screen: ${type.simpleName}")
            intent = shadowOf(screen).nextStartedActivity
        }
        val view = screen!!.window.decorView
        // A view that was never laid out has size 0, which createBitmap rejects, hence the floor
        // of 1 pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
