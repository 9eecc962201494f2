/*
 * Runs a two-tab screen that shares one RecyclerView. The stickers tab shows sticker packs and the
 * backgrounds tab shows gallery images. Switching tabs swaps the list's adapter and tells the
 * presenter. The Moxy presenter drives the view back through the PhotoView callbacks, which toggle
 * the progress, error and empty views and fill the adapters. A chosen gallery photo, or a sticker
 * path returned from the preview activity that showStickerPackPreview opens, is passed to the host
 * activity through DataPass.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseFragment
import com.welrovik.instagrids.databinding.FragmentPhotoBinding
import com.welrovik.instagrids.di.IInstagridsApplication
import com.welrovik.instagrids.di.InstagridsApplicationProvider
import com.welrovik.instagrids.models.DataPass
import com.welrovik.instagrids.models.GalleryModel
import com.welrovik.instagrids.models.stickers.StickerPackData
import com.welrovik.instagrids.screens.gallery.presentation.view.GalleryAdapter
import com.welrovik.instagrids.screens.previewbackgrounds.presentation.view.PreviewBackgroundsActivity
import com.welrovik.instagrids.screens.stickers.presentation.presenter.PhotoPresenter
import com.welrovik.instagrids.screens.stickers.presentation.presenter.PhotoView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PhotoFragment : BaseFragment(), PhotoView {
    companion object {
        /**
         * Identifies the preview activity's result when it comes back in onActivityResult.
         */
        const val REQUEST_CODE_SHOW_BACKGROUND_PREVIEW = 12

        /**
         * Compared against tab.position, so the layout's tabs must come in this order: stickers,
         * then backgrounds.
         */
        const val TAB_STICKERS = 0
        const val TAB_BACKGROUNDS = 1
    }

    private lateinit var binding: FragmentPhotoBinding
    /**
     * Host activity seen as a DataPass, set in onAttach. It is null when the host does not
     * implement DataPass, and then selections are dropped.
     */
    private var dataPass: DataPass? = null
    private lateinit var galleryAdapter: GalleryAdapter
    private lateinit var stickerAdapter: PhotoStickersPackAdapter

    @InjectPresenter
    lateinit var presenter: PhotoPresenter

    /**
     * Moxy calls this to build the presenter, which takes the gallery interactor and the stickers
     * manager from the application component.
     */
    @ProvidePresenter
    fun providePresenter(): PhotoPresenter = PhotoPresenter(applicationComponent.provideGalleryInteractor()
            , applicationComponent.provideStickersManager())

    /**
     * requireContext throws when the fragment is not attached, so this getter only works while the
     * fragment is attached.
     */
    private val applicationComponent: InstagridsApplicationProvider
        get() = (requireContext().applicationContext as IInstagridsApplication).appComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are built once here and kept across tab switches, so each keeps its items
        // while the other is on screen.
        galleryAdapter = GalleryAdapter(R.layout.gallery_item, view.context)
        stickerAdapter = PhotoStickersPackAdapter(view.context, R.layout.item_photo_sticker)

        // The list starts on the sticker adapter, the same state the TAB_STICKERS branch sets.
        binding.list.adapter = stickerAdapter

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_STICKERS -> {
                        binding.list.adapter = stickerAdapter
                        presenter.onStickersTabSelected()
                    }
                    TAB_BACKGROUNDS -> {
                        binding.list.adapter = galleryAdapter
                        presenter.onGalleryTabSelected()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        galleryAdapter.setOnItemClickListener(object : ItemClickListener<GalleryModel>() {
            override fun onItemClicked(t: GalleryModel, position: Int, v: View?) {
                presenter.onPhotoSelected(t)
            }
        })

        stickerAdapter.setOnItemClickListener(object: ItemClickListener<StickerPackData>() {
            override fun onItemClicked(t: StickerPackData, position: Int, v: View?) {
                presenter.onStickerPackSelected(t)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataPass = context as? DataPass
    }

    /**
     * Both adapters are cleared whichever tab is showing, so a reload starts from empty lists.
     * Results arrive later through onImagesLoaded or onStickerLoaded.
     */
    override fun onLoadingStarted() {
        binding.errorView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE

        galleryAdapter.clear()
        stickerAdapter.clear()
    }

    /**
     * Only hides the progress. The error and empty views stay as their own callbacks set them.
     */
    override fun onLoadingFinished() {
        binding.progress.visibility = View.GONE
    }

    override fun showEmptyMessage() {
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * addAll appends, so this relies on onLoadingStarted having cleared the adapter first.
     */
    override fun onImagesLoaded(images: List<GalleryModel>) {
        galleryAdapter.addAll(images)
    }

    override fun onLoadingFailed() {
        binding.errorView.visibility = View.VISIBLE
    }

    override fun onStickerLoaded(stickers: List<StickerPackData>) {
        stickerAdapter.addAll(stickers)
    }

    override fun onPhotoSelected(galleryModel: GalleryModel) {
        // A model without a path is ignored.
        galleryModel.path?.let { dataPass?.onPhotoStickerSelected(it) }
    }

    override fun showStickerPackPreview(productId: String) {
        startActivityForResult(Intent(activity, PreviewBackgroundsActivity::class.java)
                .putExtra(Constants.BUNDLE_PRODUCT_ID, productId)
                , REQUEST_CODE_SHOW_BACKGROUND_PREVIEW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result that has data, the request code used by showStickerPackPreview
        // and a sticker path extra. Any other result is left to the super call.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SHOW_BACKGROUND_PREVIEW
                    && data.hasExtra(PreviewBackgroundsActivity.EXTRA_STICKER_PATH)) {
                dataPass?.onPhotoStickerSelected(data.getStringExtra(PreviewBackgroundsActivity.EXTRA_STICKER_PATH)!!)
            }
        }
    }
}
