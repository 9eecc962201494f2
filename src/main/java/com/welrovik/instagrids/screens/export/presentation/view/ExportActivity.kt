/*
 * Shows the tiles of a grid-split image in a list and lets the user share one tile or save every
 * tile to the gallery. populate reads the image path and row count from the Intent, builds one
 * SegmentModel per cell on an io thread and hands the list to SegmentsAdapter. Tapping a tile runs
 * share, and the save button runs save for every tile. save loads each tile through Glide, stamps
 * the watermark drawable on tiles whose watermark flag is set, and writes a JPEG. The logo switch
 * reports to ExportPresenter, which calls back addWatermark, removeWatermark or setSwitcherChecked
 * on this view.
 */
package com.welrovik.instagrids.screens.export.presentation.view

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityExportBinding
import com.welrovik.instagrids.events.EventHelper
import com.welrovik.instagrids.models.SegmentModel
import com.welrovik.instagrids.screens.export.di.component.ExportComponent
import com.welrovik.instagrids.screens.export.presentation.presenter.ExportPresenter
import com.welrovik.instagrids.screens.export.presentation.presenter.ExportView
import com.welrovik.instagrids.screens.main.presentation.view.MainActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ExportActivity : BaseActivity(), ExportView, View.OnClickListener {

    private lateinit var binding: ActivityExportBinding

    /**
     * Filled by injectComponent; providePresenter reads it, so injection has to happen before Moxy
     * creates the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ExportPresenter>

    @InjectPresenter
    lateinit var exportPresenter: ExportPresenter

    lateinit var adapter: SegmentsAdapter

    override fun getActivityId(): Int {
        return -1
    }

    override fun getRootView(): View {
        return binding.rootView
    }

    override fun injectComponent() {
        ExportComponent
                .init(applicationComponent)
                .inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): ExportPresenter {
        return presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initialize and before getRootView is used, since both
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export)
        initialize()
    }

    private fun initialize() {
        adapter = SegmentsAdapter(R.layout.export_item, this)
        // Stable ids let the list keep item views across the notifyDataSetChanged calls made by
        // the watermark and share paths.
        adapter.setHasStableIds(true)
        binding.list.adapter = adapter
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SegmentModel> {
            override fun onItemClicked(exportModel: SegmentModel, position: Int, v: View) {
                exportModel.exported = true
                if (isInstagramInstalled) {
                    share(exportModel)
                } else {
                    showMessage(getString(R.string.error_instagram_app_not_found))
                }
            }

            override fun onItemLongClicked(exportModel: SegmentModel, position: Int, v: View) {

            }
        })
        binding.exportSave.setOnClickListener(this)
        binding.exportStart.setOnClickListener(this)
        // The same switcherListener instance is reattached by setSwitcherChecked, so the handler
        // stays consistent.
        binding.logoSwitch.setOnCheckedChangeListener(switcherListener)
        populate()
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        sendEventButtonClick("back")
        return true
    }

    override fun startSubscription() {
        val params = HashMap<String, String>()
        params[EventHelper.PARAM_SOURCE] = javaClass.simpleName
        params[EventHelper.PARAM_SOURCE] = "from_watermark"
        EventHelper.sendEvent(this, EventHelper.EVENT_PRO_BANNER_SHOW, params)
        startActivity(Intent(this, SubscriptionActivity::class.java)
                .putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, "export_screen_remove_watermark"))
    }

    override fun setSwitcherChecked(checked: Boolean) {
        // The listener is removed while the state is set from code, so the change is not reported
        // back to the presenter as a user click and sends no event.
        binding.logoSwitch.setOnCheckedChangeListener(null)
        binding.logoSwitch.isChecked = checked
        binding.logoSwitch.setOnCheckedChangeListener(switcherListener)
    }

    override fun removeWatermark() {
        // Only item 0 carries the watermark flag; populate lists cells from the bottom-right
        // corner, so item 0 is that corner tile.
        if (adapter.itemCount != 0) {
            adapter.getItem(0).watermark = false
            adapter.notifyDataSetChanged()
        }
    }

    override fun addWatermark() {
        if (adapter.itemCount != 0) {
            adapter.getItem(0).watermark = true
            adapter.notifyDataSetChanged()
        }
    }

    private fun populate() {
        if (intent != null && intent.hasExtra(Constants.BUNDLE_IMAGE_PATH)) {
            val path = intent.getStringExtra(Constants.BUNDLE_IMAGE_PATH)!!
            // rows defaults to 1 when the extra is missing; with rows = 0 the loop below never
            // runs and an empty list is shown.
            val rows = intent.getIntExtra(Constants.BUNDLE_IMAGE_LINES, 1)
            Single.create<ArrayList<SegmentModel>> { emitter ->
                val models = ArrayList<SegmentModel>()
                val image = BitmapFactory.Options()
                // outWidth and outHeight are read from the options after this decode to size the
                // cells.
                BitmapFactory.decodeFile(path, image)
                val cols = 3

                // Example: a 1080x1440 image with rows = 4 gives 360x360 cells; the first model
                // gets rect (720, 1080, 1080, 1440) and number 1, the last gets (0, 0, 360, 360)
                // and number 12.
                val cellWidth = image.outWidth / 3f
                val cellHeight = image.outHeight.toFloat() / rows

                // Cells are listed from the bottom-right corner back to the top-left one
                val lastRow = rows - 1
                var cellCount = 1
                var row = lastRow
                while (row > -1) {

                    var col = cols - 1
                    while (col > -1) {

                        val left = col * cellWidth
                        var right = left + cellWidth
                        // Clamps float rounding so the last column never passes the image edge.
                        if (right > image.outWidth) {
                            right = image.outWidth.toFloat()
                        }

                        val top = row * cellHeight
                        var bottom = top + cellHeight

                        if (bottom > image.outHeight) {
                            bottom = image.outHeight.toFloat()
                        }

                        val rect = RectF(left, top, right, bottom)

                        // The last argument is true only for the first model built, the
                        // bottom-right cell, which is why addWatermark and removeWatermark touch
                        // item 0.
                        models.add(SegmentModel(path, rect, false, cellCount++, col == cols - 1 && row == lastRow))

                        col--
                    }

                    row--
                }
                emitter.onSuccess(models)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressDialog.show() }
                    .doOnSuccess { progressDialog.dismiss() }
                    .doOnError { progressDialog.dismiss() }
                    .subscribe({ list -> adapter.addAll(list) }, { throwable ->
                        throwable.printStackTrace()
                        showMessage(getString(R.string.oops_something_went_wrong))
                    })
        }
    }

    private val switcherListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        sendEventButtonClick(resources.getResourceName(buttonView.id))
        // The presenter receives the inverse of the switch state.
        exportPresenter.onSwitchLogoClicked(!isChecked)
    }

    private fun drawWatermark(b: Bitmap): Bitmap {
        try {
            val drawable = resources.getDrawable(R.drawable.watermark)
            val w = b.width.toFloat()
            val h = b.height.toFloat()
            // Example: a 1000x1000 bitmap with a 400x100 drawable gives margin 100 and bottom 900;
            // the drawable is scaled to 800 wide, so top = 900 - 100 / 0.5 = 700.
            val margin = w / 10f
            val bottom = h - h / 10f
            // Keep the drawable's aspect ratio across the width between the side margins
            val top = bottom - drawable.intrinsicHeight / (drawable.intrinsicWidth / (w - 2 * margin))
            drawable.setBounds(margin.toInt(), top.toInt(), (w - margin).toInt(), bottom.toInt())
            // The Canvas draws into b itself, so b must be mutable; save passes a mutable copy.
            drawable.draw(Canvas(b))
            return b
        } catch (e: Throwable) {
            e.printStackTrace()
            return b
        }

    }

    override fun onClick(v: View) {
        sendEventButtonClick(resources.getResourceName(v.id))
        when (v.id) {
            R.id.export_start -> MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.over_dialog_title)
                    .setMessage(R.string.over_dialog_message)
                    .setPositiveButton(R.string.over_dialog_positive) { dialog, which ->
                        startActivity(Intent(this, MainActivity::class.java)
                                .setAction(Constants.ACTION_SHOW_ADS)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    }
                    .setNegativeButton(R.string.over_dialog_nagative) { dialog, which -> dialog.dismiss() }
                    .show()
            // flatMap subscribes to each save, each on the io scheduler, so tiles are saved
            // concurrently; toList waits for all, and one failure sends the whole batch to the
            // error branch.
            R.id.export_save -> Observable.fromIterable(adapter.all)
                    .flatMap(Function<SegmentModel, ObservableSource<Uri>> { this.save(it) })
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressDialog.show() }
                    .doOnSuccess { progressDialog.dismiss() }
                    .doOnError { progressDialog.dismiss() }
                    .subscribe({
                        showMessage(getString(R.string.saved_to_gallery))
                    }, { throwable ->
                        throwable.printStackTrace()
                        showMessage(getString(R.string.oops_something_went_wrong))
                    })
        }
    }

    private fun share(model: SegmentModel) {
        val params = HashMap<String, String>()
        params[EventHelper.PARAM_FB_CONTENT_TYPE] = "image"
        params[EventHelper.PARAM_FB_CONTENT_ID] = "instagram"
        EventHelper.sendEvent(this, EventHelper.EVENT_SHARE_CONTENT, params)
        // save emits once per call, so doOnNext marks the tile exported and refreshes the list
        // before the share Intent is sent.
        save(model)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    model.exported = true
                    adapter.notifyDataSetChanged()
                }
                .subscribe({ uri ->
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Restricting the Intent to this package sends the image straight to that
                        // app; the catch below swallows the failure if it cannot be started.
                        shareIntent.setPackage("com.instagram.android")
                        startActivity(shareIntent)
                    } catch (ignore: Throwable) {
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    showMessage(getString(R.string.oops_something_went_wrong))
                })
    }

    private fun save(model: SegmentModel): Observable<Uri> {
        return Observable.fromCallable {
            // submit().get() blocks until the bitmap is ready, which is why the callable is
            // subscribed on the io scheduler.
            val bitmap = Glide.with(this@ExportActivity)
                    .asBitmap()
                    .load(model)
                    .submit()
                    .get()
            if (model.watermark) {
                // The mutable ARGB_8888 copy is watermarked, saved, and its Uri is emitted.
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                drawWatermark(copy)
                return@fromCallable Utils.saveJPG(copy, generateName(copy), this@ExportActivity, true)
            }
            return@fromCallable Utils.saveJPG(bitmap, generateName(bitmap), this)
        }.subscribeOn(Schedulers.io())
    }

    private val isInstagramInstalled: Boolean
        get() {
            return try {
                // Throws NameNotFoundException when the package is absent, which maps to false.
                packageManager.getApplicationInfo("com.instagram.android", 0)
                true
            } catch (ignore: PackageManager.NameNotFoundException) {
                false
            }
        }

    private fun generateName(bitmap: Bitmap): String {
        // The bitmap hash keeps names distinct for tiles saved in the same second, since the
        // timestamp only has second precision.
        return resources.getString(R.string.app_name) + " - " + bitmap.hashCode() + "." + SimpleDateFormat("yyyy.MM.dd.hh.mm.ss").format(Date())
    }
}
