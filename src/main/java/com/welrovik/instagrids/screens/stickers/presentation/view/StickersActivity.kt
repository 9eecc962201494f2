/*
 * Hosts the sticker editor screen: it loads the base image into segmentImage with Glide, lets the
 * user place drawable, photo and text stickers on binding.stickerView, and sends every tap, tab
 * change, list pick and color pick to StickersPresenter. The presenter answers by calling the
 * StickersView methods here to show or hide control groups, swap list contents, and add, replace,
 * lock, reorder or delete the sticker that stickerView currently has selected. Most of these
 * methods act on stickerView.currentSticker, so their effect depends on which sticker is selected
 * at that moment. binding is assigned first in onCreate, and every other method reads it. The
 * finished result flows out through applyStickers to the presenter, and through share, which opens
 * ExportActivity.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityStickersBinding
import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.DataPass
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import com.welrovik.instagrids.screens.edit.presentation.view.ColorsAdapter
import com.welrovik.instagrids.screens.export.presentation.view.ExportActivity
import com.welrovik.instagrids.screens.stickers.presentation.presenter.StickersPresenter
import com.welrovik.instagrids.screens.stickers.presentation.presenter.StickersView
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import com.xiaopo.flying.sticker.BitmapStickerIcon
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.FlipHorizontallyEvent
import com.xiaopo.flying.sticker.ResetIconEvent
import com.xiaopo.flying.sticker.RotateIconEvent
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker
import com.xiaopo.flying.sticker.ZoomIconEvent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Back presses, Up navigation and the bad-image dialog all end in presenter.onBackPressed, so the
 * presenter decides when the screen closes.
 */
class StickersActivity : BaseActivity(), StickersView, DataPass {
    override fun getActivityId() = -1

    @InjectPresenter
    lateinit var presenter: StickersPresenter
    /**
     * Assigned by DataBindingUtil in onCreate; getRootView and every view callback read it, so
     * none of them may run before setContentView.
     */
    lateinit var binding: ActivityStickersBinding

    override fun getRootView(): View {
        return binding.rootView
    }

    @ProvidePresenter
    fun providePresenter(): StickersPresenter {
        // imagePath stays null when the intent or its extras are absent; lines falls back to 1
        // both when the key is missing and when the extras are null.
        val imagePath = intent?.extras?.getString(Constants.BUNDLE_IMAGE_PATH)
        val lines = intent?.extras?.getInt(Constants.BUNDLE_IMAGE_LINES, 1) ?: 1

        // Moxy calls this through the presenter binder to create the presenter, so the intent
        // extras are read only when a new presenter is created.
        return StickersPresenter(
            imagePath,
            lines,
            applicationComponent.provideStickersManager(),
            applicationComponent.provideBillingUseCase()
        )
    }

    /**
     * Left empty; the presenter's dependencies come straight from applicationComponent in
     * providePresenter.
     */
    override fun injectComponent() {
    }

    private lateinit var stickersPackAdapter: StickersPackAdapter
    private lateinit var stickersAdapter: StickersAdapter
    private lateinit var colorsAdapter: ColorsAdapter
    /**
     * Assigned only when binding.colorPickerView is non-null, and both picker show and hide
     * methods touch it only inside the same null check.
     */
    private lateinit var colorPickerBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before configStickerView and every other binding access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers)

        configStickerView()
        setSupportActionBar(binding.toolbar)

        // Selecting and reselecting a tab call the same presenter handler, so tapping the current
        // tab again runs its setup again; positions 0, 1 and 2 map to stickers, text and photo,
        // and any other position does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> presenter.onStickersTabSelected()
                    1 -> presenter.onTextTabSelected()
                    2 -> presenter.onPhotoTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> presenter.onStickersTabSelected()
                    1 -> presenter.onTextTabSelected()
                    2 -> presenter.onPhotoTabSelected()
                }
            }
        })

        binding.moveLayerUp.setOnClickListener { presenter.onMoveLayerUpClicked() }
        binding.moveLayerDown.setOnClickListener { presenter.onMoveLayerDownClicked() }
        binding.textDone.setOnClickListener {
            presenter.onTextEditFinish(binding.stickerText.text.toString())
        }
        binding.textClose.setOnClickListener { presenter.onTextEditCancel() }
        binding.applySticker.setOnClickListener { presenter.applySticker() }
        binding.deleteSticker.setOnClickListener { presenter.deleteSticker() }

        binding.done.setOnClickListener { presenter.onDoneClicked() }

        // The single RecyclerView binding.list is shared: it starts with the pack adapter, and
        // onStickersLoaded and onStickerPacksLoaded swap adapters in and out.
        stickersPackAdapter = StickersPackAdapter(this, R.layout.item_sticker_pack)
        stickersAdapter = StickersAdapter(this@StickersActivity, R.layout.item_sticker)

        binding.list.adapter = stickersPackAdapter
        stickersPackAdapter.setOnItemClickListener(object :
            ItemClickListener<StickerPackData>() {
            override fun onItemClicked(t: StickerPackData, position: Int, v: View) {
                presenter.onStickerPackSelected(t)
            }
        })

        stickersAdapter.setOnItemClickListener(object : ItemClickListener<StickerData>() {
            override fun onItemClicked(t: StickerData, position: Int, v: View) {
                presenter.onStickerSelected(t)
            }
        })

        val colors = ColorData.getColors(resources)
        colorsAdapter = ColorsAdapter(colors, R.layout.item_color, this)
        binding.colorList.adapter = colorsAdapter
        colorsAdapter.setOnItemClickListener(object : ItemClickListener<ColorData>() {
            override fun onItemClicked(t: ColorData, position: Int, v: View) {
                presenter.onColorSelected(t)
            }
        })

        binding.colorPickerView?.apply {
            colorPickerBehavior = BottomSheetBehavior.from(colorPickerControls)
        }
        binding.bottomSheetBackground.setOnClickListener { hideCustomColorPicker() }

        binding.colorPickerView?.apply {
            picker.addSVBar(svBar)
        }
        binding.colorPickerView?.apply {
            // Apply writes the picker's color into the adapter item flagged custom, changing that
            // shared item in place, and passes it to the presenter; if no item is flagged custom,
            // the sheet just closes.
            pickerApply.setOnClickListener {
                hideCustomColorPicker()
                val customColorData = colorsAdapter.all.find { it.custom == true }
                if (customColorData != null) {
                    customColorData.color = picker.color
                    presenter.onCustomColorSelected(customColorData)
                }
            }
        }
        binding.colorPickerView?.apply {
            picker.setShowOldCenterColor(false)
        }
        binding.colorPickerView?.apply {
            pickerCancel.setOnClickListener { hideCustomColorPicker() }
        }
    }

    /**
     * Updates the selected TextSticker live while the user types; showTextControls attaches it and
     * hideTextControls removes it, so it runs only while the text panel is open.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                s.toString().let { text ->
                    val sticker = binding.stickerView.currentSticker
                    if (sticker is TextSticker) {
                        // An empty field is set as a single space, so the sticker is never given
                        // an empty string while editing.
                        sticker.setText(if (text.isEmpty()) " " else text)
                        sticker.resizeText()
                        binding.stickerView.invalidate()
                    }
                }
            }
        }

    }


    /**
     * Builds the four corner icons for stickerView and wires the sticker callbacks and the opacity
     * seek bar; onCreate calls it once.
     */
    private fun configStickerView() {
        val flipIcon =
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_flip),
                0
            )

        val rotateIcon =
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_rotate),
                1
            )
        val fullScreenIcon =
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_fullscreen),
                2
            )
        val unFoldIcon =
            BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_unfold),
                3
            )

        // The icon radius is 12 dp and the padding is 4 dp, both converted to pixels for this
        // screen's density.
        val iconRadius = Utils.dpToPx(12f, this)
        val padding = Utils.dpToPx(4, this)
        flipIcon.iconRadius = iconRadius
        rotateIcon.iconRadius = iconRadius
        fullScreenIcon.iconRadius = iconRadius
        unFoldIcon.iconRadius = iconRadius
        flipIcon.setPadding(padding)
        rotateIcon.setPadding(padding)
        fullScreenIcon.setPadding(padding)
        unFoldIcon.setPadding(padding)
        // Each icon gets the sticker library event that its touch triggers: flip horizontally,
        // reset, rotate or zoom.
        flipIcon.iconEvent = FlipHorizontallyEvent()
        fullScreenIcon.iconEvent = ResetIconEvent()
        rotateIcon.iconEvent = RotateIconEvent()
        unFoldIcon.iconEvent = ZoomIconEvent()

        binding.stickerView.icons =
            listOf(flipIcon, rotateIcon, fullScreenIcon, unFoldIcon)

        // Only the double tap does anything here; other operations are left to StickerView's own
        // handling.
        binding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerDeleted(sticker: Sticker) {
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                // Double-tapping a text sticker sends its current text to the presenter for
                // editing, while other sticker types are ignored; the !! throws if a TextSticker
                // has null text.
                val textSticker = sticker as? TextSticker
                if (textSticker != null) {
                    presenter.onTextStickerTap(textSticker.text!!)
                }
            }

            override fun onStickerClicked(sticker: Sticker) {
            }

            override fun onStickerAdded(sticker: Sticker) {
            }
        })

        binding.stickerAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags change the sticker, so showStickerControls can reset the bar to 255
            // without touching the sticker; progress is used directly as the alpha value.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val currentSticker = binding.stickerView.currentSticker
                    if (currentSticker != null) {
                        currentSticker.setAlpha(progress)
                    }
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

    }

    override fun openStorePreview(productId: String) {

    }

    override fun openStore() {

    }


    /**
     * Sends Up navigation through onBackPressed, which goes to the presenter, before returning the
     * superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * lines is set on segmentImage before the load starts; the sticker callbacks later read it to
     * size stickerView's image.
     */
    override fun loadImage(imagePath: String, lines: Int) {
        binding.segmentImage.lines = lines

        // PREFER_RGB_565 asks Glide for 2-byte pixels instead of 4, which halves bitmap memory at
        // the cost of alpha and color depth.
        Glide.with(this)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .encodeQuality(60)
                    .format(DecodeFormat.PREFER_RGB_565)
            )
            .into(binding.segmentImage)
    }

    /**
     * The dialog cannot be cancelled; its only button dismisses it and then routes through
     * onBackPressed, that is, presenter.onBackPressed.
     */
    override fun onBadImagePath() {
        MaterialAlertDialogBuilder(this)
            .setMessage("Oops, image handling failed. Retry?")
            .setCancelable(false)
            .setPositiveButton(getString(R.string.retry)) { dialog, which ->
                dialog?.apply {
                    dismiss()
                    this@StickersActivity.onBackPressed()
                }
            }
            .show()
    }


    override fun openPhotoView() {
        // A PhotoFragment is added only when the container is empty, so repeated calls, such as
        // reselecting the photo tab, do not stack fragments.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            binding.toolbar.title = "ADD PHOTO"
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, PhotoFragment())
                .commit()
        }
    }

    override fun hidePhotoView() {
        // Removes whatever fragment sits in the container; it does nothing when the container is
        // empty.
        supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
    }

    override fun showStickerControls() {
        // The bar is reset to fully opaque each time the controls appear; since onProgressChanged
        // ignores non-user changes, the selected sticker keeps its own alpha.
        binding.stickerAlpha.progress = 255
        binding.stickerControls.visibility = View.VISIBLE
    }

    override fun hideStickerControls() {
        binding.stickerControls.visibility = View.GONE
    }

    override fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    override fun showTabs() {
        binding.tabs.visibility = View.VISIBLE
    }

    override fun hideTabs() {
        binding.tabs.visibility = View.GONE
    }

    override fun selectStickersTab() {
        binding.tabs.getTabAt(0)?.select()
    }

    /**
     * The text is set before the watcher is attached, so filling the field does not echo back into
     * the sticker; the cursor is placed at the end.
     */
    override fun showTextControls(stickerText: String) {
        binding.stickerText.setText(stickerText)
        binding.stickerText.setSelection(stickerText.length)
        binding.textControls.visibility = View.VISIBLE

        // Posting to the main looper defers the keyboard toggle until after this call returns,
        // when the field is visible and has focus.
        Handler(Looper.getMainLooper()).post {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(binding.stickerText.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
        }

        binding.stickerText.requestFocus()
        binding.stickerText.addTextChangedListener(watcher)
    }

    /**
     * The final text is written to the selected TextSticker as given, even when empty, and the
     * watcher is removed last so the panel stops driving the sticker.
     */
    override fun hideTextControls(stickerText: String) {
        Utils.hideKeyboard(binding.stickerText, this)
        binding.textControls.visibility = View.GONE
        val currentSticker = binding.stickerView.currentSticker
        if (currentSticker is TextSticker) {
            currentSticker.apply {
                setText(stickerText)
                resizeText()
            }
        }

        binding.stickerText.removeTextChangedListener(watcher)
    }

    override fun showTextColorControls() {
        binding.colorList.visibility = View.VISIBLE
    }

    override fun hideTextColorControls() {
        binding.colorList.visibility = View.GONE
    }

    /**
     * All items are cleared first; the given object is marked only if it is one of the adapter's
     * own instances, and null falls back to the first color, or to none if the list is empty.
     */
    override fun setSelectedColor(colorData: ColorData?) {
        colorsAdapter.all.forEach { it.selected = false }
        if (colorData != null) {
            colorData.selected = true
        } else {
            colorsAdapter.all.firstOrNull()?.let { it.selected = true }
        }
        colorsAdapter.notifyDataSetChanged()
    }

    override fun showCustomColorPicker() {
        // The dimmed background is made visible at alpha 0 and then faded to 1 over 100 ms.
        binding.bottomSheetBackground.animate().alpha(1f).withStartAction {
            binding.bottomSheetBackground.alpha = 0f
            binding.bottomSheetBackground.visibility = View.VISIBLE
        }.setDuration(100).start()

        binding.colorPickerView?.apply {
            // Expanding is posted to the sheet's view so the state change runs on a later pass of
            // the UI thread.
            colorPickerControls.post { colorPickerBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    override fun hideCustomColorPicker() {
        // After fading to 0, alpha is restored to 1 and the view is set to GONE, ready for the
        // next showCustomColorPicker.
        binding.bottomSheetBackground.animate().alpha(0f).withEndAction {
            binding.bottomSheetBackground.alpha = 1f
            binding.bottomSheetBackground.visibility = View.GONE
        }.setDuration(100).start()

        binding.colorPickerView?.apply {
            colorPickerControls.post { colorPickerBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        }
    }

    override fun changeTextColor(color: Int) {
        // Only a selected TextSticker is recolored; with any other sticker, or none, the safe
        // calls do nothing, but the view is still redrawn.
        val currentSticker = binding.stickerView.currentSticker as? TextSticker
        currentSticker?.setTextColor(color)
        currentSticker?.resizeText()
        binding.stickerView.invalidate()
    }


    override fun showLayersControls() {
        binding.layerControls.visibility = View.VISIBLE
    }

    override fun hideLayersControls() {
        binding.layerControls.visibility = View.GONE
    }


    override fun onPhotoStickerSelected(photoPath: String) {
        presenter.onPhotoStickerSelected(photoPath)
    }

    override fun hideList() {
        binding.list.visibility = View.GONE
    }

    override fun showList() {

        binding.list.visibility = View.VISIBLE
    }

    /**
     * While Glide loads, a progress overlay covers the screen; it is hidden on both success and
     * failure.
     */
    override fun addImageSticker(imagePath: String) {
        Glide.with(this)
            .load(imagePath)
            .apply(RequestOptions())
            .into(object : SimpleTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    binding.stickerProgress.visibility = View.VISIBLE
                    binding.stickerProgressBackground.animate().alpha(1f).setDuration(100)
                        .withStartAction { binding.stickerProgressBackground.visibility = View.VISIBLE }
                        .start()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.stickerProgress.visibility = View.GONE
                    binding.stickerProgressBackground.animate().alpha(0f)
                        .withEndAction { binding.stickerProgressBackground.visibility = View.GONE }
                        .start()
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // stickerView is sized from the laid-out base image: height = width × lines /
                    // 3, so a width of 1080 with 2 lines gives 720, and 3 lines gives 1080; this
                    // is skipped before the view has been measured.
                    if (binding.segmentImage.measuredWidth > 0) {
                        binding.stickerView.imageWidth = binding.segmentImage.measuredWidth
                        binding.stickerView.imageHeight =
                            binding.segmentImage.measuredWidth * (binding.segmentImage.lines / 3f)
                    }

                    val sticker = DrawableSticker(resource)
                    binding.stickerView.addSticker(sticker)
                    binding.stickerProgress.visibility = View.GONE
                    binding.stickerProgressBackground.animate().alpha(0f)
                        .withEndAction { binding.stickerProgressBackground.visibility = View.GONE }
                        .start()
                }

            })
    }

    override fun invalidateAllAdapters() {
        stickersAdapter.notifyDataSetChanged()
        stickersPackAdapter.notifyDataSetChanged()
    }

    /**
     * Same loading and overlay flow as addImageSticker, but the new drawable replaces the one on
     * the selected sticker; if no sticker is selected, only the overlay is shown and hidden.
     */
    override fun replaceImageSticker(imagePath: String) {
        Glide.with(this)
            .load(imagePath)
            .apply(RequestOptions())
            .into(object : SimpleTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    binding.stickerProgress.visibility = View.VISIBLE
                    binding.stickerProgressBackground.animate().alpha(1f).setDuration(100)
                        .withStartAction { binding.stickerProgressBackground.visibility = View.VISIBLE }
                        .start()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.stickerProgress.visibility = View.GONE
                    binding.stickerProgressBackground.animate().alpha(0f)
                        .withEndAction { binding.stickerProgressBackground.visibility = View.GONE }
                        .start()
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (binding.segmentImage.measuredWidth > 0) {
                        binding.stickerView.imageWidth = binding.segmentImage.measuredWidth
                        binding.stickerView.imageHeight =
                            binding.segmentImage.measuredWidth * (binding.segmentImage.lines / 3f)
                    }
                    val currentSticker = binding.stickerView.currentSticker
                    currentSticker?.setDrawable(resource)
                    binding.stickerView.invalidate()


                    binding.stickerProgress.visibility = View.GONE
                    binding.stickerProgressBackground.animate().alpha(0f)
                        .withEndAction { binding.stickerProgressBackground.visibility = View.GONE }
                        .start()
                }

            })
    }

    /**
     * fontPath is an asset path for Typeface.createFromAsset; the new sticker starts white with a
     * placeholder prompt and is resized before it is added.
     */
    override fun addTextSticker(fontPath: String) {
        val sticker = TextSticker(this)
        sticker.setTypeface(Typeface.createFromAsset(assets, fontPath))
        sticker.setTextColor(Color.WHITE)
        sticker.setText(getString(R.string.doube_tap_edit_text))
        sticker.resizeText()

        binding.stickerView.addSticker(sticker)
    }

    /**
     * Changes only the font of a selected TextSticker, keeping its text and color, then resizes it
     * to fit.
     */
    override fun replaceTextSticker(fontPath: String) {
        val sticker = binding.stickerView.currentSticker
        if (sticker is TextSticker) sticker.apply {
            setTypeface(Typeface.createFromAsset(assets, fontPath))
            resizeText()
            binding.stickerView.invalidate()
        }
    }

    override fun onStickerPacksLoaded(packs: List<StickerPackData>) {
        // The list adapter is switched back to packs before the contents are replaced;
        // onStickersLoaded mirrors this for single stickers.
        binding.list.adapter = stickersPackAdapter
        stickersPackAdapter.clear()
        stickersPackAdapter.addAll(packs)
    }

    override fun onStickersLoaded(stickers: List<StickerData>) {
        binding.list.adapter = stickersAdapter
        stickersAdapter.clear()
        stickersAdapter.addAll(stickers)
    }


    override fun applyCurrentSticker() {
        // Locking the selected sticker fixes it in place; nothing happens when no sticker is
        // selected.
        val sticker = binding.stickerView.currentSticker
        sticker?.setLocked(true)
        binding.stickerView.invalidate()
    }

    override fun applyStickers(originalPath: String) {
        // Hands the presenter the Rx result of drawing every sticker onto the image at
        // originalPath; the presenter runs and observes it.
        presenter.apply(binding.stickerView.applyToOriginalRx(originalPath))
    }

    override fun moveCurrentStickerDown() {
        binding.stickerView.moveCurrentLayerDown()
    }

    override fun moveCurrentStickerUp() {
        binding.stickerView.moveCurrentLayerUp()
    }

    override fun deleteCurrentSticker() {
        binding.stickerView.removeCurrentSticker()
    }


    override fun invalidateStickersAdapter() {
        stickersAdapter.notifyDataSetChanged()
    }

    override fun openSubscription(from: String) {
        startActivity(
            Intent(
                this,
                SubscriptionActivity::class.java
            ).putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, from)
        )
    }

    /**
     * The progress dialog is shown and dismissed around applying stickers, as the presenter
     * directs.
     */
    override fun showApplyingProgress() {
        progressDialog.show()
    }

    override fun hideApplyingProgress() {
        progressDialog.dismiss()
    }

    override fun onApplyingToOriginalFailed() {
        MaterialAlertDialogBuilder(this)
            .setMessage("Oops!\nSomething went wrong during the generation of pictures")
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which -> dialog.dismiss() }
            .show()
    }

    /**
     * Uses the same extra keys that providePresenter reads, so ExportActivity receives the path
     * and line count in the same form.
     */
    override fun share(path: String, lines: Int) {
        startActivity(
            Intent(this, ExportActivity::class.java)
                .putExtra(Constants.BUNDLE_IMAGE_PATH, path)
                .putExtra(Constants.BUNDLE_IMAGE_LINES, lines)
        )
    }


    /**
     * super is never called; the presenter decides whether to close the screen.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
