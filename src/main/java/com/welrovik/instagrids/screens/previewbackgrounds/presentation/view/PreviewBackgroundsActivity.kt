/*
 * Shows a grid of sticker backgrounds for a product, lets the user preview one at full size, and
 * returns the chosen image path to the caller. The activity sends clicks to
 * PreviewBackgroundsPresenter and implements PreviewBackgroundsView, whose callbacks switch the
 * progress bar, error view, preview image and done button on and off. The visibility of the
 * preview image also serves as state. While the preview shows, back closes it through the
 * presenter; otherwise back finishes the activity.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityPreviewBackgroundsBinding
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter.PreviewBackgroundsPresenter
import com.welrovik.instagrids.screens.previewbackgrounds.presentation.presenter.PreviewBackgroundsView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PreviewBackgroundsActivity : BaseActivity(), PreviewBackgroundsView {

    lateinit var binding: ActivityPreviewBackgroundsBinding
    lateinit var adapter: PreviewBackgroundsAdapter

    @InjectPresenter
    lateinit var presenter: PreviewBackgroundsPresenter

    @ProvidePresenter
    fun providePresenter(): PreviewBackgroundsPresenter {
        // A missing intent or extra gives a null product id, which is passed to the presenter
        // unchanged.
        val productId = intent?.extras?.getString(Constants.BUNDLE_PRODUCT_ID)
        return PreviewBackgroundsPresenter(productId, applicationComponent.provideStickersManager())
    }

    override fun getActivityId(): Int = -1

    override fun injectComponent() {
    }

    override fun getRootView(): View = binding.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit binding and adapter are assigned here, so any view callback that reaches
        // them earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_backgrounds)
        adapter = PreviewBackgroundsAdapter(R.layout.item_preview_background, this)
        binding.list.adapter = adapter
        binding.done.setOnClickListener { presenter.onDoneClicked() }
        // Tapping the error view retries the load.
        binding.errorView.setOnClickListener { presenter.refresh() }
        setSupportActionBar(binding.toolbar)
        adapter.setOnItemClickListener(object : ItemClickListener<StickerData>() {
            override fun onItemClicked(t: StickerData, position: Int, v: View) {
                presenter.onStickerSelected(t)
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Because this delegates to onBackPressed, the toolbar arrow closes an open preview first,
        // just as the back key does.
        onBackPressed()
        return true
    }

    override fun onLoadingStarted() {
        // onDataLoaded only adds items, so clearing here makes a reload replace the list instead
        // of appending to it.
        adapter.clear()
        binding.errorView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    override fun onLoadingFinished() {
        binding.progress.visibility = View.GONE
    }

    override fun onDataLoaded(stickers: List<StickerData>) {
        adapter.addAll(stickers)
    }

    override fun onLoadingError() {
        binding.errorView.visibility = View.VISIBLE
    }

    override fun showPreview(stickerData: StickerData) {
        binding.done.visibility = View.VISIBLE
        binding.image.visibility = View.VISIBLE

        // RGB_565 decoding uses half the memory per pixel of ARGB_8888, but it drops alpha.
        Glide.with(this)
                .load(stickerData.previewPath)
                .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).encodeQuality(75))
                .into(binding.image)
    }

    override fun removePreview() {
        // Hiding the image also resets the state that onBackPressed checks.
        binding.image.visibility = View.GONE
        binding.done.visibility = View.GONE
    }

    override fun updateTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun onBackPressed() {
        if (binding.image.visibility == View.VISIBLE) {
            presenter.onBackPreviewClicked()
        } else {
            finish()
        }
    }

    override fun onStickerSelected(stickerData: StickerData) {
        // The caller gets the chosen sticker's imagePath, not its previewPath, under the
        // EXTRA_STICKER_PATH key.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_STICKER_PATH, stickerData.imagePath))
        finish()
    }

    companion object {
        const val EXTRA_STICKER_PATH = "extra.sticker.path"
    }
}
