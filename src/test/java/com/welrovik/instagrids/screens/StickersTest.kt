/*
 * Exercises StickersActivity on a 900 by 600 green picture added to FakeMediaStore before each
 * test, with native graphics so that drawn pixels can be read back. stickers() builds the screen
 * with a grid of 2 lines and the picture's path, and tests then pick rows in the shared list,
 * press the screen's control buttons, and check the StickerView's current sticker and the pixels
 * of its layer through AppHost.pixels. Tab 0 holds image stickers, tab 1 text stickers and tab 2
 * the photo fragment, which needs a subscription. Presenter checks attach a recording view to see
 * which calls are sent again, and the last tests build the adapter and SegmentImageView on their
 * own.
 */
package com.welrovik.instagrids.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreForTests
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.FakeMediaStore
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.business.StickersManager
import com.welrovik.instagrids.models.stickers.Price
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerType
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity
import com.welrovik.instagrids.screens.previewbackgrounds.presentation.view.PreviewBackgroundsActivity
import com.welrovik.instagrids.screens.stickers.presentation.presenter.PhotoView
import com.welrovik.instagrids.screens.stickers.presentation.presenter.StickersView
import com.welrovik.instagrids.screens.stickers.presentation.view.PhotoFragment
import com.welrovik.instagrids.screens.stickers.presentation.view.StickersActivity
import com.welrovik.instagrids.screens.stickers.presentation.view.StickersAdapter
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import com.welrovik.instagrids.views.SegmentImageView
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
    /**
     * Set anew in each setUp, so each test gets its own file.
     */
    private lateinit var picture: File

    @Before
    fun setUp() {
        FakeMediaStore.install()
        // 900 by 600 matches the rendered width and the centre (450, 300) read in the export test,
        // and the plain green fill is what that centre must differ from.
        picture = FakeMediaStore.addPhoto("grid.jpg", 100, 900, 600, Color.GREEN)
    }

    private fun stickers(path: String? = picture.path): StickersActivity {
        // The lines extra sets the grid; the path is left out when null, which is how the retry
        // case is built.
        val intent = Intent(AppHost.app, StickersActivity::class.java).putExtra("bundle.image.lines", 2)
        path?.let { intent.putExtra("bundle.image.path", it) }
        return Robolectric.buildActivity(StickersActivity::class.java, intent).setup().get().also { AppHost.settle(1000) }
    }

    /**
     * Shorthand for the StickerView that holds the sticker layer.
     */
    private val StickersActivity.view: StickerView get() = binding.stickerView

    /** What the sticker layer shows in the middle of the picture, where new stickers go. */
    private fun StickersActivity.middle(): Int = AppHost.pixels(view).getPixel(binding.segmentImage.width / 2, binding.segmentImage.height / 2)

    @Test
    fun pictureShowsWithItsGridAndABadPathAsksToRetry() {
        val screen = stickers()
        AppHost.waitFor { screen.binding.segmentImage.drawable != null }
        // The line count from the intent reaches the image view unchanged.
        assertEquals(2, screen.binding.segmentImage.lines)

        // With no path the screen shows a dialog, and its positive button closes the screen.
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
        // The asset pack first, then the nine placeholder packs that the store doesn't hold yet.
        assertEquals(10, list.adapter!!.itemCount)
        // Picking the first row adds its sticker, and the list still holds 10 rows afterwards.
        AppHost.clickItem(list, 0)
        assertEquals(10, list.adapter!!.itemCount)
        AppHost.waitFor { screen.view.currentSticker != null }
        val sticker = screen.view.currentSticker!!
        // The layer's centre before the replace, used to tell when the new image has been drawn.
        val first = screen.middle()
        assertEquals(View.VISIBLE, screen.binding.stickerControls.visibility)

        // A pick while a sticker is being edited swaps its image in place: the centre changes but
        // currentSticker stays the same object.
        AppHost.clickItem(list, 3)
        AppHost.waitFor { screen.middle() != first }
        assertSame(sticker, screen.view.currentSticker)

        // The alpha listener is called directly with 100; the centre's alpha channel, out of 255,
        // must then read 100 within 1.
        shadowOf(screen.binding.stickerAlpha).onSeekBarChangeListener.onProgressChanged(screen.binding.stickerAlpha, 100, true)
        assertEquals(100f, Color.alpha(screen.middle()).toFloat(), 1f)

        // Apply locks the sticker, so no unlocked current sticker is left, and the screen swaps
        // the sticker controls back for the tabs.
        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertTrue(sticker.isLocked)
        assertNull(screen.view.currentSticker?.takeUnless { it.isLocked })
        assertEquals(View.GONE, screen.binding.stickerControls.visibility)
        assertEquals(View.VISIBLE, screen.binding.tabs.visibility)
    }

    private fun tap(view: View, x: Float, y: Float, at: Long) {
        // A down and an up 30 ms apart at one point, sent straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The box around every pixel that the layer draws, edges included. */
    private fun drawnBounds(shown: Bitmap): Rect {
        // Walks index = y * width + x, keeping pixels with any alpha: on a 10 wide bitmap index 23
        // is x 3, y 2. The first and last kept indexes give the top and bottom rows, min and max
        // of index % width the sides; minOf needs at least one drawn pixel.
        val drawn = (0 until shown.width * shown.height).filter { Color.alpha(shown.getPixel(it % shown.width, it / shown.width)) > 0 }
        return Rect(drawn.minOf { it % shown.width }, drawn.first() / shown.width, drawn.maxOf { it % shown.width }, drawn.last() / shown.width)
    }

    /** Two taps in the middle of what the sticker layer draws: the current sticker, clear of its corner icons. */
    private fun doubleTap(screen: StickersActivity, at: Long) {
        // Both taps go to the centre of the drawn box, at and at + 100.
        val bounds = drawnBounds(AppHost.pixels(screen.view))
        tap(screen.view, bounds.exactCenterX(), bounds.exactCenterY(), at)
        tap(screen.view, bounds.exactCenterX(), bounds.exactCenterY(), at + 100)
    }

    @Test
    fun textStickerIsEditedByDoubleTapAndColouredButPaidToApply() {
        val screen = stickers()
        // Tab 1 lists 15 text stickers; the first one comes with the double-tap prompt as its
        // text.
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        val list = screen.binding.list
        assertEquals(15, list.adapter!!.itemCount)
        AppHost.clickItem(list, 0)
        val text = screen.view.currentSticker as TextSticker
        assertEquals(AppHost.app.getString(R.string.doube_tap_edit_text), text.text)

        // The second double tap starts 1000 ms after the first, well clear of it.
        val now = SystemClock.uptimeMillis()
        doubleTap(screen, now)
        AppHost.settle()
        assertEquals(View.VISIBLE, screen.binding.textControls.visibility)
        // Done copies the field into the sticker and hides the text controls; close after a new
        // edit leaves the text as it was.
        screen.binding.stickerText.setText("Hello grid")
        screen.binding.textDone.performClick()
        assertEquals("Hello grid", text.text)
        assertEquals(View.GONE, screen.binding.textControls.visibility)

        doubleTap(screen, now + 1000)
        AppHost.settle()
        screen.binding.stickerText.setText("Discarded")
        screen.binding.textClose.performClick()
        assertEquals("Hello grid", text.text)

        // Colour row 2 paints with R.color.c3, looked for as an exact value among all pixels of
        // the layer.
        AppHost.clickItem(screen.binding.colorList, 2)
        val shown = AppHost.pixels(screen.view).let { IntArray(it.width * it.height).apply { it.getPixels(this, 0, it.width, 0, 0, it.width, it.height) } }
        assertTrue(AppHost.app.getColor(R.color.c3) in shown)

        // Unsubscribed, apply opens the paywall with stickers_screen_apply_sticker as its place
        // and leaves the text sticker unlocked.
        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertEquals("stickers_screen_apply_sticker", shadowOf(screen).nextStartedActivity.getStringExtra("extras.open.banner.from"))
        assertTrue(!text.isLocked)
    }

    @Test
    fun cornerIconsAndLayersAndDelete() {
        val screen = stickers()
        // A first sticker is applied so that its centre colour, under, stays beneath the next one.
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.waitFor { screen.view.currentSticker != null }
        screen.binding.applySticker.performClick()
        AppHost.settle()
        val under = screen.middle()
        // A new sticker from row 0, replaced by row 3, gives a different centre colour, over.
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.clickItem(screen.binding.list, 3)
        AppHost.waitFor { screen.middle() != under }
        val over = screen.middle()
        // Down shows the applied sticker in the middle, and up brings the new one back.
        screen.binding.moveLayerDown.performClick()
        assertEquals(under, screen.middle())
        screen.binding.moveLayerUp.performClick()
        assertEquals(over, screen.middle())

        // The corner icons stick to the sticker's own corners, so a flip swaps the two on top.
        val radius = screen.view.icons.first().iconRadius.toInt()
        // The drawn box's top corners, moved in by the icon radius, give the centres of the two
        // top icons, whose colours tell them apart.
        fun topIcons(): List<Pair<Point, Int>> {
            val shown = AppHost.pixels(screen.view)
            val bounds = drawnBounds(shown)
            val y = bounds.top + radius
            return listOf(bounds.left + radius, bounds.right - radius).map { x -> Point(x, y) to shown.getPixel(x, y) }
        }
        val (flip, rotate) = topIcons()
        assertNotEquals(flip.second, rotate.second)
        // The tap on the left icon flips the sticker, so the same colours then read in reverse
        // order.
        tap(screen.view, flip.first.x.toFloat(), flip.first.y.toFloat(), SystemClock.uptimeMillis())
        assertEquals(listOf(rotate.second, flip.second), topIcons().map { it.second })

        // Delete removes the current sticker, so the applied one shows again and the tabs come
        // back.
        screen.binding.deleteSticker.performClick()
        AppHost.settle()
        assertEquals(under, screen.middle())
        assertEquals(View.VISIBLE, screen.binding.tabs.visibility)
    }

    @Test
    fun photoTabNeedsTheSubscriptionThenAddsGalleryPhotosAndBackgrounds() {
        // Without a subscription the photo tab opens the paywall with stickers_screen_photo_tab as
        // its place.
        val unpaid = stickers()
        unpaid.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle()
        assertEquals("stickers_screen_photo_tab", shadowOf(unpaid).nextStartedActivity.getStringExtra("extras.open.banner.from"))

        // A new screen is built after owning the subscription, so tab 2 now opens PhotoFragment.
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle(1000)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as PhotoFragment
        val packs = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        // The fragment's list holds one pack, and picking it starts PreviewBackgroundsActivity for
        // a result.
        AppHost.waitFor { packs.adapter!!.itemCount == 1 }
        AppHost.clickItem(packs, 0)
        val preview = shadowOf(screen).nextStartedActivityForResult
        // Cleared so that later reads of started activities don't return this preview.
        shadowOf(screen).clearNextStartedActivities()
        assertEquals(PreviewBackgroundsActivity::class.java.name, preview.intent.component?.className)

        // The recorded intent is built into the preview screen itself, which lists five
        // backgrounds.
        val backgrounds = Robolectric.buildActivity(PreviewBackgroundsActivity::class.java, preview.intent).setup().get()
        AppHost.waitFor { backgrounds.binding.list.adapter!!.itemCount == 5 }
        AppHost.clickItem(backgrounds.binding.list, 1)
        assertEquals(View.VISIBLE, backgrounds.binding.image.visibility)
        // The label next to done must be shown and have a width, so it is laid out and visible.
        val label = (backgrounds.binding.done.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(AppHost.app.getString(R.string.done), label.text)
        assertTrue(label.isShown && label.width > 0)
        backgrounds.binding.done.performClick()
        // Done returns RESULT_OK with the path of the chosen second item, ending in back2.webp.
        assertEquals(Activity.RESULT_OK, shadowOf(backgrounds).resultCode)
        val chosen = shadowOf(backgrounds).resultIntent
        assertTrue(chosen.getStringExtra("extra.sticker.path")!!.endsWith("back2.webp"))

        // Feeding that result back makes the stickers screen add it as a sticker and show the
        // sticker controls.
        shadowOf(screen).receiveResult(preview.intent, Activity.RESULT_OK, chosen)
        AppHost.waitFor { screen.view.currentSticker != null }
        assertEquals(View.VISIBLE, screen.binding.stickerControls.visibility)
    }

    @Test
    fun galleryPhotoBecomesASticker() {
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle(1000)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as PhotoFragment
        // Tab 1 of the fragment's own tabs is the gallery, which starts with the one picture from
        // setUp.
        fragment.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle(1000)
        val gallery = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        AppHost.waitFor { gallery.adapter!!.itemCount == 1 }
        // A photo taken since the tab loaded shows after a refresh.
        FakeMediaStore.addPhoto("new.jpg", 300)
        fragment.presenter.refreshGallery()
        AppHost.waitFor { gallery.adapter!!.itemCount == 2 }
        AppHost.clickItem(gallery, 0)
        AppHost.waitFor { screen.view.currentSticker != null }
        val recreated = mutableListOf<String>()
        // A new view attached afterwards gets the loaded images again but not the pick, so a
        // chosen photo is not sent a second time.
        fragment.presenter.attachView(AppHost.recordingView<PhotoView>(recreated))
        assertTrue("onImagesLoaded" in recreated && "onPhotoSelected" !in recreated)
    }

    @Test
    fun doneRendersStickersOntoThePictureAndBackWalksOut() {
        val screen = stickers()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.waitFor { screen.view.currentSticker != null }
        screen.binding.applySticker.performClick()
        AppHost.settle()
        // The layer right after apply, kept for comparison once the later edits are backed out.
        val applied = AppHost.pixels(screen.view)
        screen.binding.done.performClick()
        // Rendering onto the picture can take a while, hence the longer wait for the export
        // screen.
        val export = AppHost.awaitStarted(screen, 10_000)
        assertEquals(ExportActivity::class.java.name, export.component?.className)
        val rendered = android.graphics.BitmapFactory.decodeFile(export.getStringExtra("bundle.image.path"))
        // Further on, or with 0xFF000000 sets full alpha, so only the colour channels are compared
        // with GREEN.
        assertEquals(900, rendered.width)
        // The sticker sits in the middle of the picture, over the green.
        assertNotEquals(Color.GREEN, rendered.getPixel(450, 300) or 0xFF000000.toInt())

        // A new text sticker is added with a colour picked, which opens the colour row.
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        AppHost.clickItem(screen.binding.list, 0)
        AppHost.clickItem(screen.binding.colorList, 1)
        // The first back only closes the colour row.
        screen.onBackPressed()
        assertEquals(View.GONE, screen.binding.colorList.visibility)
        // The second back drops the unapplied text sticker, so the layer must match the pixels
        // saved after apply; the third closes the screen.
        screen.onBackPressed()
        AppHost.settle()
        assertTrue(AppHost.pixels(screen.view).sameAs(applied))
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun stickerActionsReachAViewOnceAndAClosedScreenLetsGoOfThePacks() {
        // Built through a controller, since the end of the test pauses, stops and destroys the
        // activity.
        val intent = Intent(AppHost.app, StickersActivity::class.java).putExtra("bundle.image.path", picture.path).putExtra("bundle.image.lines", 2)
        val controller = Robolectric.buildActivity(StickersActivity::class.java, intent).setup()
        val screen = controller.get()
        AppHost.settle(1000)
        val list = screen.binding.list
        // Each action runs once: add, replace, both layer moves, apply, a text add and replace,
        // delete, the paywall from tab 2, then done and its export.
        AppHost.clickItem(list, 0)
        AppHost.clickItem(list, 3)
        screen.binding.moveLayerDown.performClick()
        screen.binding.moveLayerUp.performClick()
        screen.binding.applySticker.performClick()
        AppHost.settle()
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        AppHost.clickItem(list, 0)
        AppHost.clickItem(list, 1)
        screen.binding.deleteSticker.performClick()
        AppHost.settle()
        screen.binding.tabs.getTabAt(2)!!.select()
        AppHost.settle()
        // The paywall opened from tab 2 is cleared so awaitStarted returns the export screen.
        shadowOf(screen).clearNextStartedActivities()
        screen.binding.done.performClick()
        assertEquals(ExportActivity::class.java.name, AppHost.awaitStarted(screen, 10_000).component?.className)

        val recreated = mutableListOf<String>()
        // A fresh view attached after all this gets loadImage again but none of the one-off
        // actions, so each reached the first view just once.
        screen.presenter.attachView(AppHost.recordingView<StickersView>(recreated))
        assertTrue("loadImage" in recreated)
        val actions = listOf("addImageSticker", "replaceImageSticker", "moveCurrentStickerDown", "moveCurrentStickerUp", "applyCurrentSticker",
            "addTextSticker", "replaceTextSticker", "deleteCurrentSticker", "openSubscription", "applyStickers", "share")
        assertEquals(emptyList<String>(), recreated.filter { it in actions })

        // The presenter's stickersManager field is read through AppHost.field; its update
        // observable has observers while the screen lives and none after destroy.
        val packs = (AppHost.field(screen.presenter, "stickersManager") as StickersManager).getUpdateObservable()
        assertTrue(packs.hasObservers())
        screen.finish()
        controller.pause().stop().destroy()
        assertFalse(packs.hasObservers())
    }

    @Test
    fun stickerRowsShowThePaidBadgeOnlyOnPaidText() {
        // One row is built and bound twice, so the second bind must undo what the first set.
        val adapter = StickersAdapter(AppHost.app, R.layout.item_sticker)
        adapter.addAll(listOf(
            StickerData().apply { productId = "text"; stickerType = StickerType.TEXT; price = Price.PAID },
            StickerData().apply { productId = "image"; price = Price.PAID }
        ))
        val row = adapter.createViewHolder(FrameLayout(AppHost.app), 0)
        val badge = row.itemView.findViewById<View>(R.id.paid_indicator)
        adapter.bindViewHolder(row, 0)
        // A paid text sticker shows the badge; the same row then bound to a paid image sticker
        // must hide it.
        assertEquals(View.VISIBLE, badge.visibility)
        // The same row, recycled for an image sticker.
        adapter.bindViewHolder(row, 1)
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun pictureGuidesFollowAPictureSetBeforeLayout() {
        // The bitmap and the line count are set before the view has a size, and the 300 by 300
        // layout comes after; 133 below is 100 plus a third of the picture's 100 width.
        val view = SegmentImageView(AppHost.app)
        view.setImageBitmap(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        view.lines = 2
        AppHost.layOut(view, 300, 300)
        // The picture shows at x 100 to 200: a row guide across its middle, a column guide near x 133.
        val shown = AppHost.pixels(view)
        assertNotEquals(Color.GREEN, shown.getPixel(120, 150))
        assertNotEquals(Color.GREEN, shown.getPixel(133, 100))
    }

    @Test
    fun paidTextStickerAppliesOnceSubscribed() {
        // With a subscription owned, applying text row 4 starts nothing and locks the sticker.
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val screen = stickers()
        screen.binding.tabs.getTabAt(1)!!.select()
        AppHost.settle()
        AppHost.clickItem(screen.binding.list, 4)
        val text = screen.view.currentSticker!!
        screen.binding.applySticker.performClick()
        AppHost.settle()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(text.isLocked)
    }
}
