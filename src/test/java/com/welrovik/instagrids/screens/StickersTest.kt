package com.welrovik.instagrids.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreForTests
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.FakeMediaStore
import com.welrovik.instagrids.R
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity
import com.welrovik.instagrids.screens.previewbackgrounds.presentation.view.PreviewBackgroundsActivity
import com.welrovik.instagrids.screens.stickers.presentation.view.PhotoFragment
import com.welrovik.instagrids.screens.stickers.presentation.view.StickersActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickersTest : AppTest() {
    private lateinit var picture: File

    @Before
    fun setUp() {
        FakeMediaStore.install()
        picture = FakeMediaStore.addPhoto("grid.jpg", 100, 900, 600, Color.GREEN)
    }

    private fun stickers(path: String? = picture.path): StickersActivity {
        val intent = Intent(AppHost.app, StickersActivity::class.java).putExtra("bundle.image.lines", 2)
        path?.let { intent.putExtra("bundle.image.path", it) }
        return Robolectric.buildActivity(StickersActivity::class.java, intent).setup().get().also { AppHost.settle(1000) }
    }

    private val StickersActivity.view: StickerView get() = binding.stickerView

    @Test
    fun pictureShowsWithItsGridAndABadPathAsksToRetry() {
        val screen = stickers()
        AppHost.waitFor { screen.binding.segmentImage.drawable != null }
        assertEquals(2, screen.binding.segmentImage.lines)

        val broken = stickers(path = null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertTrue(broken.isFinishing)
    }

    @Test
    fun imageStickerIsAddedReplacedAdjustedAndApplied() {
        val screen = stickers()
        val list = screen.binding.list
        assertEquals(1, list.adapter!!.itemCount)
        AppHost.clickItem(list, 0)
        assertEquals(10, list.adapter!!.itemCount)
        AppHost.waitFor { screen.view.currentSticker != null }
        val first = screen.view.currentSticker as DrawableSticker
        val firstDrawable = first.drawable
        assertEquals(View.VISIBLE, screen.binding.stickerControls.visibility)

        AppHost.clickItem(list, 3)
        AppHost.waitFor { screen.view.currentSticker!!.drawable != firstDrawable }
        assertEquals(1, screen.view.stickers.size)

        shadowOf(screen.binding.stickerAlpha).onSeekBarChangeListener.onProgressChanged(screen.binding.stickerAlpha, 100, true)
        assertEquals(100, screen.view.currentSticker!!.alpha)

        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertTrue(screen.view.stickers.single().isLocked)
        assertNull(screen.view.currentSticker?.takeUnless { it.isLocked })
        assertEquals(View.GONE, screen.binding.stickerControls.visibility)
        assertEquals(View.VISIBLE, screen.binding.tabs.visibility)
    }

    private fun tap(view: View, x: Float, y: Float, at: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Two taps in the middle of the sticker's left half, clear of its corner icons. */
    private fun doubleTap(view: StickerView, sticker: TextSticker, at: Long) {
        val point = floatArrayOf(sticker.width / 4f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
        tap(view, point[0], point[1], at)
        tap(view, point[0], point[1], at + 100)
    }

    @Test
    fun textStickerIsEditedByDoubleTapAndColouredButPaidToApply() {
        val screen = stickers()
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        val list = screen.binding.list
        assertEquals(15, list.adapter!!.itemCount)
        AppHost.clickItem(list, 0)
        val text = screen.view.currentSticker as TextSticker
        assertEquals(AppHost.app.getString(R.string.doube_tap_edit_text), text.text)

        val now = SystemClock.uptimeMillis()
        doubleTap(screen.view, text, now)
        AppHost.settle()
        assertEquals(View.VISIBLE, screen.binding.textControls.visibility)
        screen.binding.stickerText.setText("Hello grid")
        screen.binding.textDone.performClick()
        assertEquals("Hello grid", text.text)
        assertEquals(View.GONE, screen.binding.textControls.visibility)

        doubleTap(screen.view, text, now + 1000)
        AppHost.settle()
        screen.binding.stickerText.setText("Discarded")
        screen.binding.textClose.performClick()
        assertEquals("Hello grid", text.text)

        AppHost.clickItem(screen.binding.colorList, 2)
        assertEquals(AppHost.app.getColor(R.color.c3), text.textColor)

        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertEquals("stickers_screen_apply_sticker", shadowOf(screen).nextStartedActivity.getStringExtra("extras.open.banner.from"))
        assertTrue(!text.isLocked)
    }

    @Test
    fun cornerIconsAndLayersAndDelete() {
        val screen = stickers()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.waitFor { screen.view.stickers.size == 1 }
        screen.binding.applySticker.performClick()
        AppHost.settle()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.waitFor { screen.view.stickers.size == 2 }
        val second = screen.view.currentSticker!!
        assertEquals(second, screen.view.stickers.last())
        screen.binding.moveLayerDown.performClick()
        assertEquals(second, screen.view.stickers.first())
        screen.binding.moveLayerUp.performClick()
        assertEquals(second, screen.view.stickers.last())

        val before = FloatArray(9).also { second.matrix.getValues(it) }
        val corners = floatArrayOf(0f, 0f, second.width.toFloat(), 0f).also { second.matrix.mapPoints(it) }
        tap(screen.view, corners[0], corners[1], SystemClock.uptimeMillis())
        val flipped = FloatArray(9).also { second.matrix.getValues(it) }
        assertEquals(-before[0], flipped[0], 0.01f)

        screen.binding.deleteSticker.performClick()
        AppHost.settle()
        assertEquals(1, screen.view.stickers.size)
        assertEquals(View.VISIBLE, screen.binding.tabs.visibility)
    }

    @Test
    fun photoTabNeedsTheSubscriptionThenAddsGalleryPhotosAndBackgrounds() {
        val unpaid = stickers()
        unpaid.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle()
        assertEquals("stickers_screen_photo_tab", shadowOf(unpaid).nextStartedActivity.getStringExtra("extras.open.banner.from"))

        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle(1000)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as PhotoFragment
        val packs = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        AppHost.waitFor { packs.adapter!!.itemCount == 1 }
        AppHost.clickItem(packs, 0)
        val preview = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).clearNextStartedActivities()
        assertEquals(PreviewBackgroundsActivity::class.java.name, preview.intent.component?.className)

        val backgrounds = Robolectric.buildActivity(PreviewBackgroundsActivity::class.java, preview.intent).setup().get()
        AppHost.waitFor { backgrounds.binding.list.adapter!!.itemCount == 5 }
        AppHost.clickItem(backgrounds.binding.list, 1)
        assertEquals(View.VISIBLE, backgrounds.binding.image.visibility)
        backgrounds.binding.done.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(backgrounds).resultCode)
        val chosen = shadowOf(backgrounds).resultIntent
        assertTrue(chosen.getStringExtra("extra.sticker.path")!!.endsWith("back2.webp"))

        shadowOf(screen).receiveResult(preview.intent, Activity.RESULT_OK, chosen)
        AppHost.waitFor { screen.view.stickers.size == 1 }
        assertEquals(View.VISIBLE, screen.binding.stickerControls.visibility)
    }

    @Test
    fun galleryPhotoBecomesASticker() {
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle(1000)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as PhotoFragment
        fragment.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle(1000)
        val gallery = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        AppHost.waitFor { gallery.adapter!!.itemCount == 1 }
        AppHost.clickItem(gallery, 0)
        AppHost.waitFor { screen.view.stickers.size == 1 }
    }

    @Test
    fun doneRendersStickersOntoThePictureAndBackWalksOut() {
        val screen = stickers()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.waitFor { screen.view.stickers.size == 1 }
        screen.binding.applySticker.performClick()
        AppHost.settle()
        screen.binding.done.performClick()
        val export = AppHost.awaitStarted(screen, 10_000)
        assertEquals(ExportActivity::class.java.name, export.component?.className)
        val rendered = android.graphics.BitmapFactory.decodeFile(export.getStringExtra("bundle.image.path"))
        assertEquals(900, rendered.width)
        // The sticker sits in the middle of the picture, over the green.
        assertNotEquals(Color.GREEN, rendered.getPixel(450, 300) or 0xFF000000.toInt())

        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.clickItem(screen.binding.colorList, 1)
        screen.onBackPressed()
        assertEquals(View.GONE, screen.binding.colorList.visibility)
        screen.onBackPressed()
        AppHost.settle()
        assertEquals(1, screen.view.stickers.size)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun paidTextStickerAppliesOnceSubscribed() {
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        AppHost.clickItem(screen.binding.list, 4)
        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.view.stickers.single().isLocked)
    }
}
