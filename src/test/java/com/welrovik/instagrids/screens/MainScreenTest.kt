/*
 * Drives MainActivity under Robolectric through the ways a user reaches it: the photo grid filled
 * from FakeMediaStore, the storage permission prompt, a camera shot, an image shared into the app,
 * the options menu, the first-launch promo and intents sent to a running screen. Each test first
 * sets the default shared preferences and the fake store, then builds the activity, through main()
 * in most tests. Results are read from the activity's binding and from the shadow's record of
 * started activities and permission requests. So each test checks the intent the screen fires, not
 * a screen that actually opens.
 */
package com.welrovik.instagrids.screens

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.PlayStoreForTests
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.FakeMediaStore
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.main.presentation.view.MainAdapter
import com.welrovik.instagrids.screens.promo.presentation.view.SubscriptionPromoActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * A getter, so each access asks AppHost.app for its default preferences again instead of
     * holding one instance.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(AppHost.app)
    /**
     * The two media permissions the screen requests; the permission test expects this exact order,
     * and other tests grant both before launch.
     */
    private val storage = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    @Before
    fun setUp() {
        // Runs before every test, so the photos each test adds go into the fake store that the
        // grid is filled from.
        FakeMediaStore.install()
    }

    /** A later launch: the promo of the first session stays away. */
    private fun laterLaunch() = prefs.edit().putLong("prefs.sessions.count", 1L).commit()

    /**
     * Uses the launcher intent unless a test passes its own, as the shared-image test does; setup
     * takes the activity through create, start and resume, and settle runs afterwards before the
     * test looks at the screen.
     */
    private fun main(intent: Intent = Intent(AppHost.app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { AppHost.settle() }

    @Test
    fun devicePhotosFillTheGridNewestFirst() {
        laterLaunch()
        shadowOf(AppHost.app).grantPermissions(*storage)
        // The second argument is 100 here and 200 for the next photo; the larger one is expected
        // first in the grid, and as the second row added it has id 2, hence the order 2, 1 below.
        FakeMediaStore.addPhoto("old.jpg", 100)
        val newest = FakeMediaStore.addPhoto("new.jpg", 200)
        val main = main()
        val list = main.binding.list
        // The adapter is filled after creation, so the test waits for both rows instead of
        // asserting right away.
        AppHost.waitFor { list.adapter!!.itemCount == 2 }
        // Each item points at its own row of the external store.
        assertEquals(listOf(2L, 1L).map { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) },
            (list.adapter as MainAdapter).getAll().map { it.uri })
        // The list needs a size and a layout pass before it has child views for getChildAt to
        // return.
        AppHost.layOut(list, 1080, 1920)
        list.getChildAt(0).performClick()
        // A tap on the first child, the newest photo, must start EditActivity with that file's
        // path in bundle.image.path.
        val edit = shadowOf(main).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component?.className)
        assertEquals(newest.path, edit.getStringExtra("bundle.image.path"))
    }

    @Test
    fun noPhotosShowsTheEmptyView() {
        laterLaunch()
        shadowOf(AppHost.app).grantPermissions(*storage)
        val main = main()
        // Both permissions are granted and nothing is added to the store, so the empty view is the
        // state to reach.
        AppHost.waitFor { main.binding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun missingPermissionIsAskedForAndItsRefusalShown() {
        laterLaunch()
        // PaywallTest shows the paywall and the promo setting this flag; with it set, the screen
        // shows its permission dialog at launch.
        prefs.edit().putBoolean("prefs.ready.to.request.permissions", true).commit()
        FakeMediaStore.addPhoto("a.jpg", 100)
        val main = main()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button of that dialog is what leads to the permission request read just
        // below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())

        // -1 is PERMISSION_DENIED for both entries; a refusal must bring up the permissions view.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        AppHost.settle()
        assertEquals(View.VISIBLE, main.binding.permissionsView.visibility)

        // The grant is made in the shadow before the click asks again, and 0, PERMISSION_GRANTED,
        // answers that request; the one stored photo must then reach the grid.
        shadowOf(AppHost.app).grantPermissions(*storage)
        main.binding.permissionsView.performClick()
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        AppHost.waitFor { main.binding.list.adapter!!.itemCount == 1 }
    }

    @Test
    fun cameraShotOpensTheEditScreen() {
        laterLaunch()
        // No app handles ACTION_IMAGE_CAPTURE yet, so the camera button only shows the no-camera
        // message.
        val noCamera = main()
        noCamera.binding.camera.performClick()
        assertEquals(AppHost.app.getString(R.string.error_no_camera_found), AppHost.message(noCamera))

        // Registering a handler for the capture intent makes a camera available, and a new
        // MainActivity is built to use it.
        shadowOf(AppHost.app.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "Camera" } }
        )
        val main = main()
        main.binding.camera.performClick()
        val capture = shadowOf(main).nextStartedActivityForResult
        // Cleared so that the next nextStartedActivity read returns what the result handling
        // starts, not earlier entries.
        shadowOf(main).clearNextStartedActivities()
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The shot goes to a URI from the app's own GenericFileProvider; the edit path below must
        // end in that URI's last segment.
        assertEquals("${AppHost.app.packageName}.GenericFileProvider", output.authority)
        // RESULT_OK with no data intent, so the screen can only go by the output URI it chose
        // itself.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val edit = shadowOf(main).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component?.className)
        assertTrue(edit.getStringExtra("bundle.image.path")!!.endsWith(output.lastPathSegment!!))
    }

    @Test
    fun sharedImageOpensTheEditScreen() {
        laterLaunch()
        val shared = FakeMediaStore.addPhoto("shared.jpg", 100)
        // An ACTION_SEND intent with a file URI to a fake photo, aimed at MainActivity like a
        // share from another app.
        val main = main(
            Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .setComponent(ComponentName(AppHost.app, MainActivity::class.java))
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        )
        val edit = AppHost.awaitStarted(main)
        assertEquals(EditActivity::class.java.name, edit.component?.className)
        // The edit screen may get a path other than the shared file's, so the check compares file
        // lengths rather than paths.
        assertEquals(shared.length(), File(edit.getStringExtra("bundle.image.path")!!).length())
    }

    @Test
    fun menuOpensThePaywallRestoresAndLinks() {
        laterLaunch()
        val main = main()
        // The menu handler is called directly with RoboMenuItem, without inflating any menu.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_upgrade_to_pro))
        AppHost.settle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Restore with nothing owned shows the not-found message; once PlayStoreForTests owns a
        // subscription, the same item reports it restored.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_restore_pro))
        AppHost.settle()
        assertEquals(AppHost.app.getString(R.string.error_no_subscriptions_found), AppHost.message(main))

        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_restore_pro))
        AppHost.settle()
        assertEquals(AppHost.app.getString(R.string.subscription_restored), AppHost.message(main))

        // Privacy and terms open their URLs from string resources with ACTION_VIEW; for the chat
        // item only the action is checked.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_privacy))
        val privacy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(AppHost.app.getString(R.string.url_privacy_policy), privacy.dataString)
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_term_of_use))
        assertEquals(AppHost.app.getString(R.string.url_terms_of_use), shadowOf(main).nextStartedActivity.dataString)
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_chat))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun promoShowsOnTheFirstLaunchOnlyAndFirstAttachLogs() {
        // No laterLaunch here, so the session count starts at 0, and recording begins before the
        // build so the events logged during setup are caught.
        val events = AppHost.recordEvents()
        val first = main()
        events.await("app_install")
        events.await("main_screen")
        assertEquals(SubscriptionPromoActivity::class.java.name, AppHost.awaitStarted(first).component?.className)
        // The count goes from 0 to 1 on the first launch and from 1 to 2 on the second, and only
        // the first start opens the promo.
        assertEquals(1L, prefs.getLong("prefs.sessions.count", 0))

        val second = main()
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals(2L, prefs.getLong("prefs.sessions.count", 0))
    }

    @Test
    fun startOverFromExportShowsThePaywallAndBackFromEditOnlyReturns() {
        laterLaunch()
        // The controller is kept because newIntent goes through it to reach the same running
        // activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle()
        val main = controller.get()
        // The cancel action starts nothing; the show-ads action opens the paywall with main_screen
        // as the place it came from.
        controller.newIntent(Intent(AppHost.app, MainActivity::class.java).setAction("action.processing.cancel"))
        AppHost.settle()
        assertNull(shadowOf(main).nextStartedActivity)
        controller.newIntent(Intent(AppHost.app, MainActivity::class.java).setAction("action.show.ads"))
        val paywall = AppHost.awaitStarted(main)
        assertEquals(SubscriptionActivity::class.java.name, paywall.component?.className)
        assertEquals("main_screen", paywall.getStringExtra("extras.open.banner.from"))
    }

}
