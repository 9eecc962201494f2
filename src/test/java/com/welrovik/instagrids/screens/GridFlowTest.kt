/*
 * End-to-end Robolectric tests of the photo grid screens, run with native graphics so that drawn
 * pixels can be read back. Editing picks a grid and cuts the photo, the giant square screen places
 * extra photos over the cells, and export splits the photo into pieces that it shares or saves.
 * Before each test the fake media store is reinstalled with one red 900 by 600 photo, and start
 * builds an activity with its extras and settles it. Paid features are checked unpaid, where a tap
 * opens the subscription screen tagged with its source, and again after PlayStoreForTests owns a
 * subscription. Smaller tests exercise ScaleImageView, GiantSquare, GridsAdapter and GridsModel
 * directly.
 */
package com.welrovik.instagrids.screens

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreForTests
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrovik.instagrids.AppHost
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.FakeMediaStore
import com.welrovik.instagrids.R
import com.welrovik.instagrids.models.GridsModel
import com.welrovik.instagrids.screens.export.presentation.view.SegmentsAdapter
import com.welrovik.instagrids.screens.edit.presentation.view.EditActivity
import com.welrovik.instagrids.screens.edit.presentation.view.GridsAdapter
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity
import com.welrovik.instagrids.screens.gallery.presentation.view.GalleryActivity
import com.welrovik.instagrids.screens.giant.presentation.presenter.GiantSquareView
import com.welrovik.instagrids.screens.giant.presentation.view.GiantSquareActivity
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.stickers.presentation.view.StickersActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import com.welrovik.instagrids.views.GiantSquare
import com.welrovik.instagrids.views.ScaleImageView
import java.io.File
import org.junit.Assert.assertEquals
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
class GridFlowTest : AppTest() {
    /**
     * Set anew in setUp; its path is the extra that most screens here start from.
     */
    private lateinit var photo: File

    @Before
    fun setUp() {
        FakeMediaStore.install()
        // 900 by 600 is three cells of 300 across and two down, the proportions that the giant
        // square pixel checks rely on.
        photo = FakeMediaStore.addPhoto("photo.jpg", 100, 900, 600, Color.RED)
    }

    private inline fun <reified T : Activity> start(vararg extras: Pair<String, Any>): T {
        val intent = Intent(AppHost.app, T::class.java)
        // Only Int values go in as ints; any other value is stored as its toString.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { AppHost.settle() }
    }

    @Test
    fun editCutsTheGridAndOpensTheGiantSquareScreen() {
        val edit = start<EditActivity>("bundle.image.path" to photo.path)
        AppHost.waitFor { edit.binding.gridView.drawable != null }
        val grids = edit.binding.gridsList
        // Unpaid, the last grid in the list counts as locked, and tapping it must open the paywall
        // tagged with where the tap came from.
        val locked = (0 until grids.adapter!!.itemCount).last()
        AppHost.clickItem(grids, locked)
        val paywall = shadowOf(edit).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component?.className)
        assertEquals("edit_screen_click_on_locked_grid", paywall.getStringExtra("extras.open.banner.from"))

        // Three rows, then two: the grid view must take the height of the grid now chosen.
        AppHost.clickItem(grids, 2)
        AppHost.clickItem(grids, 1)
        edit.binding.done.performClick()
        val giant = AppHost.awaitStarted(edit, 10_000)
        assertEquals(GiantSquareActivity::class.java.name, giant.component?.className)
        assertEquals(2, giant.getIntExtra("bundle.image.lines", 0))
        val cut = BitmapFactory.decodeFile(giant.getStringExtra("bundle.image.path"))
        // Each row is a third of the width high: for 2 rows and a cut 900 wide, 2 × 900 / 3 = 600,
        // with 3 pixels of slack for rounding.
        assertEquals(giant.getIntExtra("bundle.image.lines", 0) * cut.width / 3f, cut.height.toFloat(), 3f)
    }

    @Test
    fun editColoursReviewGridsAndGoesBackToMain() {
        val edit = start<EditActivity>("bundle.image.path" to photo.path)
        // Position 3 is a grid that shows the colour list.
        AppHost.clickItem(edit.binding.gridsList, 3)
        assertEquals(View.VISIBLE, edit.binding.colorList.visibility)
        val colors = edit.binding.colorList
        // The first two swatches must be drawn in c1 and c2, checked at the centre pixel of each
        // swatch.
        listOf(R.color.c1, R.color.c2).forEachIndexed { position, color ->
            val swatch = colors.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(AppHost.app.getColor(color), AppHost.pixels(swatch).getPixel(swatch.width / 2, swatch.height / 2))
        }
        // The last colour item opens the picker's bottom sheet; back must then hide the sheet
        // rather than leave the screen.
        AppHost.clickItem(colors, colors.adapter!!.itemCount - 1)
        val sheet = BottomSheetBehavior.from(edit.binding.colorPickerView!!.colorPickerControls)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        edit.onBackPressed()
        AppHost.settle()
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)

        // Position 6 is a review grid: confirming its dialog records prefs.grids.reviewed and
        // opens this package's store page.
        AppHost.clickItem(edit.binding.gridsList, 6)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(AppHost.app).getBoolean("prefs.grids.reviewed", false))
        assertEquals("market://details?id=${AppHost.app.packageName}", shadowOf(edit).nextStartedActivity.dataString)

        // With the sheet already hidden, back now leaves for the main screen with the cancel
        // action.
        edit.onBackPressed()
        val main = shadowOf(edit).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("action.processing.cancel", main.action)
    }

    @Test
    fun subscribedEditHasNoLockedGrids() {
        // This is the same last grid as in the locked case, but owned, so tapping it starts
        // nothing.
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        val edit = start<EditActivity>("bundle.image.path" to photo.path)
        val grids = edit.binding.gridsList
        AppHost.clickItem(grids, grids.adapter!!.itemCount - 1)
        assertEquals(null, shadowOf(edit).nextStartedActivity)
    }

    @Test
    fun galleryReturnsTheTappedPhoto() {
        val gallery = start<GalleryActivity>()
        // The list fills in after start, so the test waits until the one photo added in setUp
        // shows.
        AppHost.waitFor { gallery.binding.list.adapter!!.itemCount == 1 }
        AppHost.clickItem(gallery.binding.list, 0)
        // The result carries the picked path under the same key that the edit screen starts from.
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        assertEquals(photo.path, shadowOf(gallery).resultIntent.getStringExtra("bundle.image.path"))
    }

    @Test
    fun giantSquareNeedsTheSubscriptionAndDoneOpensStickers() {
        val square = FakeMediaStore.addPhoto("square.jpg", 200, 300, 300, Color.BLUE)
        val giant = start<GiantSquareActivity>("bundle.image.path" to photo.path, "bundle.image.lines" to 2)
        // A row count set again while the photo shows lays its cells out over it at once.
        AppHost.waitFor { giant.binding.giant.drawable != null }
        giant.binding.giant.lines = 2
        // The pick goes out as a start for result; clearing the queue keeps it from being read
        // later as the paywall.
        giant.binding.gallery.performClick()
        val pick = shadowOf(giant).nextStartedActivityForResult
        shadowOf(giant).clearNextStartedActivities()
        assertEquals(GalleryActivity::class.java.name, pick.intent.component?.className)
        // Returning the square's path as the result makes the screen show its apply and cancel
        // actions.
        shadowOf(giant).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("bundle.image.path", square.path))
        AppHost.settle()
        assertEquals(View.VISIBLE, giant.binding.squareActions.visibility)
        // No cell is taken yet, so each of the six shows the white add icon in its middle.
        val cells = giant.binding.giant
        val shown = AppHost.pixels(cells)
        // Works out where the 900 by 600 photo fits inside the view: a 450 by 400 view gives scale
        // min(0.5, 0.667) = 0.5 and cells 150 wide.
        val scale = minOf(cells.width / 900f, cells.height / 600f)
        val cell = 300 * scale
        for (index in 0 until 6) {
            // Cell centres use column index % 3 and row index / 3 plus the letterbox margin; for
            // index 4 in that 450 by 400 view, x = 0 + 1.5 × 150 = 225 and y = 50 + 1.5 × 150 =
            // 275.
            val x = (cells.width - 900 * scale) / 2 + (index % 3 + 0.5f) * cell
            val y = (cells.height - 600 * scale) / 2 + (index / 3 + 0.5f) * cell
            assertEquals(Color.WHITE, shown.getPixel(x.toInt(), y.toInt()))
        }

        // Applying a square while unpaid opens the paywall tagged giant_screen_apply_giant.
        giant.binding.squareDone.performClick()
        AppHost.settle()
        val paywall = shadowOf(giant).nextStartedActivity
        assertEquals("giant_screen_apply_giant", paywall.getStringExtra("extras.open.banner.from"))

        // Cancelling drops the pending square, so done goes on to the stickers screen with the
        // two-row cut saved as a file.
        giant.binding.squareCancel.performClick()
        giant.binding.done.performClick()
        val stickers = AppHost.awaitStarted(giant, 10_000)
        assertEquals(StickersActivity::class.java.name, stickers.component?.className)
        assertEquals(2, stickers.getIntExtra("bundle.image.lines", 0))
        assertTrue(File(stickers.getStringExtra("bundle.image.path")!!).isFile)
    }

    @Test
    fun giantSquareHidesItsProgressWhenThePhotoFailsToLoad() {
        // No file lies behind this path, yet the progress bar must still end up gone.
        val giant = start<GiantSquareActivity>("bundle.image.path" to File(AppHost.app.filesDir, "missing.jpg").path)
        AppHost.waitFor { giant.binding.progressBar.visibility == View.GONE }
    }

    @Test
    fun giantSquareActionsReachAViewOnce() {
        val square = FakeMediaStore.addPhoto("square.jpg", 200, 300, 300, Color.BLUE)
        val giant = start<GiantSquareActivity>("bundle.image.path" to photo.path, "bundle.image.lines" to 1)
        fun pick() {
            giant.binding.gallery.performClick()
            val pick = shadowOf(giant).nextStartedActivityForResult
            shadowOf(giant).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("bundle.image.path", square.path))
            AppHost.settle()
        }
        // Camera first, then a gallery pick, applied unpaid and cancelled; then a subscription is
        // owned and a second pick is applied.
        giant.binding.camera.performClick()
        pick()
        giant.binding.squareDone.performClick()
        AppHost.settle()
        giant.binding.squareCancel.performClick()
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        pick()
        giant.binding.squareDone.performClick()
        AppHost.settle()
        // Clears the pick and paywall intents queued so far, so the next start read is the
        // stickers screen.
        shadowOf(giant).clearNextStartedActivities()
        giant.binding.done.performClick()
        assertEquals(StickersActivity::class.java.name, AppHost.awaitStarted(giant, 10_000).component?.className)
        giant.presenter.viewState.deleteLastSquare()

        // Two photos picked while the screen is away both reach it when it comes back.
        giant.presenter.detachView(giant)
        giant.presenter.onImageSelected(square.path)
        giant.presenter.onImageSelected(photo.path)
        val back = mutableListOf<String>()
        // back collects, by name, the calls that reach the newly attached view.
        giant.presenter.attachView(AppHost.recordingView<GiantSquareView>(back))
        assertEquals(2, back.count { it == "addImage" })

        val recreated = mutableListOf<String>()
        // A second attach must replay the loaded image but none of the one-off actions that the
        // earlier view already received.
        giant.presenter.attachView(AppHost.recordingView<GiantSquareView>(recreated))
        assertTrue("loadImage" in recreated)
        val actions = listOf("openCamera", "openGallery", "addImage", "openSubscription", "deleteCurrentSquare", "applyCurrentSquare", "deleteLastSquare", "applySquares", "share")
        assertEquals(emptyList<String>(), recreated.filter { it in actions })
    }

    @Test
    fun giantSquareLinesSitOnTheCellsOfANarrowPhoto() {
        // Built without an activity and laid out at 300 by 300.
        val giant = GiantSquare(AppHost.app)
        giant.setImageBitmap(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
        AppHost.layOut(giant, 300, 300)
        // The photo shows at x 100 to 200, so its first column ends near x 133.
        assertTrue(AppHost.pixels(giant).getPixel(133, 150) != Color.BLUE)
    }

    @Test
    fun gridViewCapsItsZoomColoursItsLinesAndCutsInsideThePhoto() {
        val view = ScaleImageView(AppHost.app)
        val shown = BitmapFactory.decodeFile(FakeMediaStore.addPhoto("square.jpg", 200, 300, 300, Color.RED).path)
        view.setImageBitmap(shown)
        // Every entry of this grid matrix is 1, within the 0, 1 or 2 that GridsModel grid types
        // hold.
        view.setGridMatrix(Matrix().apply { setValues(FloatArray(9) { 1f }) })
        repeat(5) { AppHost.layOut(view, 300, 300) }
        // The cap is five above the fit scale of 1, however often the view is laid out.
        view.zoomTo(7f, 150, 150)
        // Asking for 7 is over the cap, and the x scale stays at the fit value 1.
        assertEquals(1f, FloatArray(9).also { view.imageMatrix.getValues(it) }[Matrix.MSCALE_X])

        view.setGridColor(Color.BLUE)
        // Blue grid lines run near x = 100, a third of 300, with a pixel or two either side
        // allowed for antialiasing.
        assertTrue((98..101).any { Color.blue(AppHost.pixels(view).getPixel(it, 50)) > 60 })

        // Three rows of a square photo take all of it: the decoded photo itself, which can't be drawn on.
        assertEquals(300, view.gridBitmap.blockingGet().width)

        // Laid out narrower than it measured, the view shows past the photo's right edge.
        view.layout(0, 0, 290, 300)
        // A 600 by 600 source, twice the decoded photo, is cut at its own resolution, so the
        // result is 600 wide.
        val source = Bitmap.createScaledBitmap(shown, 600, 600, false)
        assertEquals(600, view.getGridBitmap(source, false).blockingGet().width)
    }

    @Test
    fun adapterWithAHeaderCountsItInPositionsAndNotifications() {
        val grids = GridsModel.populate()
        val adapter = GridsAdapter(grids.take(3), R.layout.grids_item, AppHost.app)
        // The header takes position 0, so list item i sits at adapter position i + 1, which puts
        // grids[2] at 3.
        adapter.setHeader(View(AppHost.app))
        var shown = adapter.itemCount
        // shown follows only the insert and remove notifications, so matching itemCount at the end
        // shows that each change was reported with the header counted.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { shown -= itemCount }
        })
        assertEquals(grids[2], adapter.getItem(3))
        // grids[5] is not among the three items, so this remove must not change the count.
        adapter.remove(grids[5])
        adapter.clearAndAdd(grids.subList(3, 5))
        assertEquals(adapter.itemCount, shown)
        // After clearAndAdd the list holds grids[3] and grids[4], so position 2 after the header
        // is grids[4].
        assertEquals(grids[4], adapter.getItem(2))
    }

    @Test
    fun exportSharesNumberedPiecesToInstagramWithTheWatermark() {
        val export = start<ExportActivity>("bundle.image.path" to photo.path, "bundle.image.lines" to 2)
        val list = export.findViewById<RecyclerView>(R.id.list)
        // Two rows of three give six pieces.
        AppHost.waitFor { list.adapter!!.itemCount == 6 }
        AppHost.clickItem(list, 0)
        // Before the share target's package is installed, tapping a piece shows the not-found
        // message.
        assertEquals(AppHost.app.getString(R.string.error_instagram_app_not_found), AppHost.message(export))

        // Registering the package with the shadow package manager is enough for the share to go
        // ahead.
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android" }
        })
        AppHost.clickItem(list, 0)
        val share = AppHost.awaitStarted(export, 10_000)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.instagram.android", share.`package`)
        // Piece 0 shows the number 1 in its watermark text.
        assertEquals("1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.wmText).text)
        // EXTRA_STREAM holds a URI that FakeMediaStore.insert handed out, so savedFile gives the
        // JPEG the app wrote.
        val shared = BitmapFactory.decodeFile(FakeMediaStore.savedFile(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!).path)
        // The bottom-right piece carries the watermark over its red: a light band near its bottom.
        assertTrue(Color.green(shared.getPixel(shared.width / 2, shared.height * 9 / 10 - 3)) > 100)
        // Higher up, the piece is plain red with green under 60, so the light band comes from the
        // watermark and not from the photo.
        assertTrue(Color.green(shared.getPixel(shared.width / 2, shared.height / 4)) < 60)
    }

    @Test
    fun exportSavesAllAndTheLogoSwitchNeedsTheSubscription() {
        val export = start<ExportActivity>("bundle.image.path" to photo.path, "bundle.image.lines" to 1)
        // One row gives three pieces.
        AppHost.waitFor { export.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount == 3 }
        export.findViewById<View>(R.id.export_save).performClick()
        AppHost.waitFor { AppHost.message(export) == AppHost.app.getString(R.string.saved_to_gallery) }

        // Unpaid, the switch still turns on, but the tap also opens the paywall tagged
        // export_screen_remove_watermark.
        export.findViewById<CompoundButton>(R.id.logo_switch).performClick()
        AppHost.settle()
        assertTrue(export.findViewById<CompoundButton>(R.id.logo_switch).isChecked)
        assertEquals("export_screen_remove_watermark", shadowOf(export).nextStartedActivity.getStringExtra("extras.open.banner.from"))

        // Once a subscription is owned, the next tap turns the switch off and the pieces lose the
        // watermark.
        PlayStoreForTests.ownSubscription("instagrids.sub.weekly_7.99_trial_3")
        export.findViewById<CompoundButton>(R.id.logo_switch).performClick()
        AppHost.settle()
        assertTrue(!export.findViewById<CompoundButton>(R.id.logo_switch).isChecked)
        assertTrue(!(export.findViewById<RecyclerView>(R.id.list).adapter as SegmentsAdapter).getItem(0).watermark)

        // Starting the export asks for confirmation, and accepting it returns to the main screen
        // with the show-ads action.
        export.findViewById<View>(R.id.export_start).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        val main = shadowOf(export).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("action.show.ads", main.action)
    }

    @Test
    fun gridModelsAndSegmentRectangles() {
        val grids = GridsModel.populate()
        // The populated list holds 6 free, 3 review and 24 locked grids.
        assertEquals(listOf(6, 3, 24), listOf(GridsModel.Type.FREE, GridsModel.Type.REVIEW, GridsModel.Type.LOCKED).map { type -> grids.count { it.type == type } })
        // Every entry of each grid's matrix is 0, 1 or 2.
        assertTrue(grids.all { grid -> FloatArray(9).also { grid.gridType.getValues(it) }.all { it == 0f || it == 1f || it == 2f } })
    }
}
