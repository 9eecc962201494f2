/*
 * Loads the image whose path arrives in the intent, shows it in the grid view, and lets the user
 * choose a grid layout and a square color before exporting. Grid and color clicks go through the
 * two adapters' listeners into gridsModel and lastColor, which hold the current selection and
 * drive the grid view. A custom color comes from a picker in a bottom sheet. The done button
 * re-reads the image, renders it through the grid view, caches the result and opens the
 * giant-square screen, unless the selected grid is locked or needs a review. Review grids are
 * unlocked by a stored preference, while makeGridsFree unlocks locked grids only in the adapter's
 * items.
 */
package com.welrovik.instagrids.screens.edit.presentation.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityEditBinding
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_APPLY_GRID
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_PRO_BANNER_SHOW
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_REVIEW_POPUP_CLOSE
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_REVIEW_POPUP_SHOW
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_REVIEW_POPUP_STORE
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_SELECT_COLOR
import com.welrovik.instagrids.events.EventHelper.Companion.EVENT_SELECT_GRID
import com.welrovik.instagrids.events.EventHelper.Companion.PARAM_GRID
import com.welrovik.instagrids.events.EventHelper.Companion.PARAM_INDEX
import com.welrovik.instagrids.events.EventHelper.Companion.PARAM_SOURCE
import com.welrovik.instagrids.events.EventHelper.Companion.sendEvent
import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.GridsModel
import com.welrovik.instagrids.screens.edit.di.component.EditComponent
import com.welrovik.instagrids.screens.edit.presentation.presenter.EditPresenter
import com.welrovik.instagrids.screens.edit.presentation.presenter.EditView
import com.welrovik.instagrids.screens.giant.presentation.view.GiantSquareActivity
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import com.welrovik.jbo.JniBitmapUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import javax.inject.Provider

class EditActivity : BaseActivity(), EditView, View.OnClickListener {

    /**
     * Filled in injectComponent; providePresenter reads from it, so it must be set before Moxy
     * asks for the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<EditPresenter>

    @InjectPresenter
    lateinit var presenter: EditPresenter

    /**
     * Moxy calls this when it needs a new presenter, so each instance comes from the injected
     * provider.
     */
    @ProvidePresenter
    fun providePresenter(): EditPresenter = presenterProvider.get()

    /**
     * Screen-sized preview bitmap shown in the grid view, kept so onDestroy can recycle it.
     */
    private var image: Bitmap? = null
    /**
     * The color item currently flagged as selected, so the next pick can clear its flag. It starts
     * as the first color from initialize.
     */
    private var lastColor: ColorData? = null

    /**
     * Controls the color picker sheet; its state also decides what back does.
     */
    private lateinit var colorPickerBehavior: BottomSheetBehavior<View>

    lateinit var gridsAdapter: GridsAdapter
    lateinit var colorsAdapter: ColorsAdapter
    /**
     * The selected grid. It starts as the first adapter item, so the click listener can clear its
     * flag without a null check.
     */
    lateinit var gridsModel: GridsModel
    lateinit var binding: ActivityEditBinding

    override fun getRootView(): View {
        return binding.root
    }

    override fun injectComponent() {
        EditComponent.init(applicationComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initialize, which wires the lists and the picker through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit)

        initialize()

        // Loads a copy scaled to the display width for preview only; the done path reloads from
        // the same path without that width. The progress dialog closes on both success and error,
        // and a failure leaves image null and shows a message.
        if (intent != null && intent.hasExtra(Constants.BUNDLE_IMAGE_PATH)) {
            Utils.getImage(this, intent.getStringExtra(Constants.BUNDLE_IMAGE_PATH), resources.displayMetrics.widthPixels)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressDialog.show() }
                .doOnSuccess { progressDialog.dismiss() }
                .doOnError { progressDialog.dismiss() }
                .subscribe({ bitmap ->
                    image = bitmap
                    binding.gridView.setImageBitmap(image)
                }, {
                    it.printStackTrace()
                    showMessage(getString(R.string.error_cant_load_image))
                })
        }

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The color picker controls act as a bottom sheet; tapping the dim background behind it
        // closes the picker.
        colorPickerBehavior = BottomSheetBehavior.from(binding.colorPickerView?.colorPickerControls as View)
        binding.bottomSheetBackground.setOnClickListener { closeColorPicker() }
        binding.removeAds.setOnClickListener { }
    }

    override fun getActivityId(): Int {
        return -1
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routed through onBackPressed, so the up arrow also closes an open picker first or else
        // returns to the main screen.
        onBackPressed()

        sendEventButtonClick("back")
        return true
    }

    /**
     * Switches every locked grid to free and redraws. A selected locked grid stays selected, so
     * done then exports it instead of opening the subscription screen.
     */
    override fun makeGridsFree() {
        gridsAdapter.getAll()
            .filter { it.type == GridsModel.Type.LOCKED }
            .forEach {
                it.type = GridsModel.Type.FREE
            }
        gridsAdapter.notifyDataSetChanged()
    }

    private fun initialize() {

        gridsAdapter = GridsAdapter(GridsModel.populate(), R.layout.grids_item, this)
        gridsAdapter.setHasStableIds(true)

        colorsAdapter = ColorsAdapter(ColorData.getColors(resources), R.layout.item_color, this)

        binding.colorList.adapter = colorsAdapter
        binding.gridsList.adapter = gridsAdapter

        // A user who accepted the review prompt before gets review grids as free on every later
        // launch. This runs before the first layout, so no notify follows.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(Constants.PREFS_GRIDS_REVIEWED, false)
        ) {
            gridsAdapter.getAll()
                .filter { it.type == GridsModel.Type.REVIEW }
                .forEach {
                    it.type = GridsModel.Type.FREE
                }
        }

        gridsAdapter.setOnItemClickListener(object : ItemClickListener<GridsModel>() {

            override fun onItemClicked(item: GridsModel, position: Int, v: View) {

                sendEvent(this@EditActivity, EVENT_SELECT_GRID,
                    PARAM_GRID, "$position.png")

                // Moves the selection flag from the old grid to the clicked one and applies its
                // matrix, so the preview changes even for locked or review grids; those are only
                // blocked at done.
                gridsModel.isSelected = false
                gridsModel = item
                gridsModel.isSelected = true
                binding.gridView.setGridMatrix(gridsModel.gridType)
                gridsAdapter.notifyDataSetChanged()

                // Locked grids open the subscription screen and review grids open the review
                // prompt, every time one is tapped.
                if (gridsModel.type == GridsModel.Type.LOCKED) {
                    val eventParams = HashMap<String, String>()
                    eventParams[PARAM_SOURCE] = javaClass.simpleName
                    eventParams[PARAM_SOURCE] = "from_locked_grid"

                    sendEvent(this@EditActivity, EVENT_PRO_BANNER_SHOW, eventParams)

                    startActivity(Intent(this@EditActivity, SubscriptionActivity::class.java)
                        .putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, "edit_screen_click_on_locked_grid"))
                } else if (gridsModel.type == GridsModel.Type.REVIEW) {
                    showReviewDialog()
                }

                // The grid's matrix is read into nine floats. If any equals 2, the color list
                // slides in from 48 dp below; otherwise it slides down and is hidden. A list that
                // is already visible returns early, so the entry animation is not replayed.
                val values = FloatArray(9)
                gridsModel.gridType.getValues(values)
                if (contains(values, 2f)) {
                    if (binding.colorList.visibility == View.VISIBLE)
                        return

                    binding.colorList.translationY = Utils.dpToPx(48, this@EditActivity).toFloat()
                    binding.colorList.animate()
                        .translationY(0f)
                        .setDuration(200)
                        .withStartAction { binding.colorList.visibility = View.VISIBLE }
                        .withEndAction { binding.colorList.translationY = 0f }
                        .start()
                } else {
                    // The hide animation runs even when the list is already gone. It ends by
                    // resetting translation, so the next show starts from a known offset.
                    binding.colorList.animate()
                        .translationY(Utils.dpToPx(48, this@EditActivity).toFloat())
                        .setDuration(200)
                        .withEndAction {
                            binding.colorList.visibility = View.GONE
                            binding.colorList.translationY = 0f
                        }
                        .start()
                }
            }

        })
        // Color clicks go to applyColor, which either selects a preset or opens the picker for the
        // custom item.
        colorsAdapter.setOnItemClickListener(object : ItemClickListener<ColorData>() {
            override fun onItemClicked(item: ColorData, position: Int, v: View?) {
                applyColor(position, item)
            }
        })

        binding.done.setOnClickListener(this)

        // first() throws if the color list is empty.
        gridsModel = gridsAdapter.getItem(0)
        lastColor = colorsAdapter.getAll().first()

        initializeColorPickerViews()
    }

    private fun showReviewDialog() {
        sendEvent(this, EVENT_REVIEW_POPUP_SHOW, null)

        // Accepting stores the reviewed flag first, then tries to open the store app. If that
        // launch throws, the exception is caught, so the grids still unlock. Review grids become
        // free in the adapter right away.
        MaterialAlertDialogBuilder(this)
            .setTitle("${getString(R.string.app_name)} Feedback")
            .setMessage("Enjoying ${getString(R.string.app_name)}? Leave us some feedback and unlock these grids!")
            .setPositiveButton(getString(R.string.review_ok)) { _, _ ->
                PreferenceManager.getDefaultSharedPreferences(this)
                    .edit()
                    .putBoolean(Constants.PREFS_GRIDS_REVIEWED, true)
                    .apply()

                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")))
                } catch ( e: Exception) { }

                sendEvent(this, EVENT_REVIEW_POPUP_STORE, null)

                gridsAdapter.getAll()
                    .filter { it.type == GridsModel.Type.REVIEW }
                    .forEach {
                        it.type = GridsModel.Type.FREE
                    }
                gridsAdapter.notifyDataSetChanged()

            }
            .setNegativeButton(getString(R.string.review_cancel)) { dialog, _ ->
                sendEvent(this, EVENT_REVIEW_POPUP_CLOSE, null)
                dialog.dismiss()
            }
            .create().show()
    }

    private fun initializeColorPickerViews() {
        // Hides the old-color center and attaches svBar, so changes on that bar reach the picker's
        // color.
        binding.colorPickerView?.picker?.apply {
            setShowOldCenterColor(false)
            addSVBar(binding.colorPickerView?.svBar)
        }
        binding.colorPickerView?.pickerApply?.setOnClickListener(this)
        binding.colorPickerView?.pickerCancel?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = resources.getResourceName(v.id)
        sendEventButtonClick(id)

        when (v.id) {
            R.id.done -> {
                // Only free grids export; review and locked grids repeat the gate shown on click.
                // Export reloads the image from the intent path and passes it through
                // JniBitmapUtils.unMute. The grid view renders it and the result is cached; the
                // cached path and the grid lines go to the giant-square screen. The apply event
                // names the selected grid by its index.
                when (gridsModel.type) {

                    GridsModel.Type.FREE -> Utils.getImage(this, intent.getStringExtra(Constants.BUNDLE_IMAGE_PATH))
                        .map {
                            JniBitmapUtils.unMute(it)
                        }
                        .flatMap { binding.gridView.getGridBitmap(it, true) }
                        .flatMap { Utils.saveToCacheRx(it, true) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { progressDialog.show() }
                        .doOnSuccess { progressDialog.dismiss() }
                        .doOnError { progressDialog.dismiss() }
                        .subscribe({
                            gridsAdapter.getAll()
                                .forEachIndexed { index, grid ->
                                    if (grid.isSelected)
                                        sendEvent(this, EVENT_APPLY_GRID,
                                            PARAM_GRID, "$index.png")
                                }
                            startActivity(
                                Intent(this, GiantSquareActivity::class.java)
                                .putExtra(Constants.BUNDLE_IMAGE_PATH, it)
                                .putExtra(Constants.BUNDLE_IMAGE_LINES, binding.gridView.lines))
                        }, {
                            it.printStackTrace()
                            showMessage("Oops, something went wrong")
                        })

                    GridsModel.Type.REVIEW -> showReviewDialog()

                    GridsModel.Type.LOCKED -> startActivity(Intent(this, SubscriptionActivity::class.java)
                        .putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, "edit_screen_done_button"))

                    else -> {}
                }
            }

            // Cancel closes the picker without changing any color.
            R.id.picker_cancel -> closeColorPicker()
            R.id.picker_apply  -> applyCustomColor()
        }

    }

    /**
     * The custom item never becomes selected here; it only opens the picker, and selection moves
     * in applyCustomColor once the user applies. Preset picks move the selected flag from
     * lastColor and recolor the grid squares.
     */
    private fun applyColor(position: Int, colorData: ColorData) {
        sendEvent(this, EVENT_SELECT_COLOR, PARAM_INDEX, position.toString())

        if (colorData.custom) {
            openColorPicker()
            return
        }

        lastColor?.selected = false
        lastColor = colorData
        colorData.selected = true
        colorsAdapter.notifyDataSetChanged()
        binding.gridView.setSquareColor(colorData.color)
    }

    /**
     * Clears every selected flag rather than only lastColor. It then marks the first custom item,
     * stores the picker color in it so the swatch shows that color, and recolors the squares.
     * first throws if no item is custom.
     */
    private fun applyCustomColor() {
        colorsAdapter.getAll().forEach {
            it.selected = false
        }

        colorsAdapter.getAll()
            .first { it.custom }
            .apply {
                selected = true
                lastColor = this
                colorsAdapter.notifyDataSetChanged()
                val color = binding.colorPickerView?.picker?.color
                color?.let {
                    this.color = it
                    binding.gridView.setSquareColor(it)
                }
            }

        closeColorPicker()
    }

    /**
     * The dim background is reset to alpha 0, made visible and faded in, while the sheet expansion
     * is posted to the controls view.
     */
    private fun openColorPicker() {
        binding.bottomSheetBackground.animate()
            .alpha(1f)
            .withStartAction {
                binding.bottomSheetBackground.alpha = 0f
                binding.bottomSheetBackground.visibility = View.VISIBLE
            }
            .setDuration(100)
            .start()

        binding.colorPickerView?.colorPickerControls?.post {
            colorPickerBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Fades the background out, then restores alpha 1 with GONE, so openColorPicker can start
     * again from a known state. The sheet is hidden through a post, as in openColorPicker.
     */
    private fun closeColorPicker() {
        binding.bottomSheetBackground.animate()
            .alpha(0f)
            .withEndAction {
                binding.bottomSheetBackground.alpha = 1f
                binding.bottomSheetBackground.visibility = View.GONE
            }
            .setDuration(100)
            .start()

        binding.colorPickerView?.colorPickerControls?.post {
            colorPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * An expanded picker absorbs back. Otherwise super is not called: MainActivity is started with
     * CLEAR_TOP and the cancel action, which closes this screen if MainActivity is below it in the
     * task.
     */
    override fun onBackPressed() {
        if (colorPickerBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            closeColorPicker()
            return
        }

        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setAction(Constants.ACTION_PROCESSING_CANCEL)
        )
    }

    /**
     * Detaches the bitmap from the view before recycling it, so the view never draws a recycled
     * bitmap. The bitmaps made during export are not held here.
     */
    override fun onDestroy() {
        binding.gridView.setImageBitmap(null)
        image?.recycle()
        image = null
        forceCallGc()
        super.onDestroy()
    }

    /**
     * Uses exact float equality on the matrix values, with no tolerance.
     */
    private fun contains(arr: FloatArray, elem: Float): Boolean {
        for (value in arr) {
            if (value == elem) return true
        }
        return false
    }
}
