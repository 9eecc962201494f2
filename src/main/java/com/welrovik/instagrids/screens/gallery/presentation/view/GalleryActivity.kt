/*
 * Shows the gallery grid as the Moxy view for GalleryPresenter, and builds that presenter with the
 * interactor from applicationComponent. onCreate binds the layout, sets up the toolbar and
 * adapter, and wires the taps: the error view retries through refresh, and item taps go to
 * onImageSelected. The presenter's callbacks switch the progress, empty and error views and fill
 * the adapter. finishWithImage returns the chosen path to the caller as a RESULT_OK extra under
 * Constants.BUNDLE_IMAGE_PATH.
 */
package com.welrovik.instagrids.screens.gallery.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityGalleryBinding
import com.welrovik.instagrids.models.GalleryModel
import com.welrovik.instagrids.screens.gallery.presentation.presenter.GalleryPresenter
import com.welrovik.instagrids.screens.gallery.presentation.presenter.GalleryView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GalleryActivity : BaseActivity(), GalleryView {
    @InjectPresenter
    lateinit var presenter: GalleryPresenter

    lateinit var binding: ActivityGalleryBinding
    lateinit var adapter: GalleryAdapter

    override fun getRootView(): View = binding.root

    override fun getActivityId(): Int {
        return -1
    }

    override fun injectComponent() {
    }

    @ProvidePresenter
    fun providePresenter(): GalleryPresenter {
        // Moxy calls this through the generated binder when it needs a new presenter instance for
        // this activity.
        return GalleryPresenter(applicationComponent.provideGalleryInteractor())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is assigned before super.onCreate so that binding.root is ready if getRootView
        // is called during it, because reading the lateinit earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)


        adapter = GalleryAdapter(R.layout.gallery_item, this).apply {
            setHasStableIds(true)
        }
        binding.list.adapter = adapter
        binding.errorView.setOnClickListener {
            presenter.refresh()
        }
        adapter.setOnItemClickListener(object : ItemClickListener<GalleryModel>() {
            override fun onItemClicked(t: GalleryModel, position: Int, v: View?) {
                presenter.onImageSelected(t)
            }
        })
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Empties the grid and hides both message views, so a retry starts from a plain progress
     * state.
     */
    override fun onImagesLoadingStarted() {
        adapter.clear()
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    override fun onImagesLoadingFinished() {
        binding.progress.visibility = View.GONE
    }

    override fun showEmptyMessage() {
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Clears the adapter before adding, so a reload replaces the items instead of duplicating
     * them.
     */
    override fun onImagesLoaded(images: List<GalleryModel>) {
        binding.progress.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        adapter.clear()
        adapter.addAll(images)
    }

    override fun onImagesLoadingFailed() {
        binding.progress.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }

    /**
     * Back finishes the activity directly without going through the presenter, and no result is
     * set.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finishWithoutResult() {
        finish()
    }

    override fun finishWithImage(path: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(Constants.BUNDLE_IMAGE_PATH, path))
        finish()
    }
}
