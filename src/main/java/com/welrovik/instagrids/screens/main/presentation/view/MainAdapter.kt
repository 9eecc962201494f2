/*
 * Shows MediaModel items as an image grid: it gives BaseAdapter a GalleryViewHolder for each item
 * view and an eight-column vertical GridLayoutManager, and each holder loads the item's path into
 * its ImageView with Glide.
 */
package com.welrovik.instagrids.screens.main.presentation.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.instagrids.R
import com.welrovik.instagrids.models.MediaModel

class MainAdapter(layoutID: Int, context: Context) : BaseAdapter<MediaModel>(layoutID, context) {

    override fun createViewHolder(v: View): BaseRecycleViewHolder<MediaModel> {
        return GalleryViewHolder(v)
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Eight spans per row let items take half or a quarter of a row; false keeps items in
        // normal top-to-bottom order.
        val gridLayoutManager = GridLayoutManager(context, 8, RecyclerView.VERTICAL, false)
        // The first two items take half a row each, the rest a quarter
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, positions 0 and 1 fill the first row with 4 spans each, and
                // positions 2 to 5 fill the second row with 2 spans each.
                return if (position < 2) {
                    4
                } else {
                    2
                }
            }
        }
        return gridLayoutManager
    }

    private inner class GalleryViewHolder constructor(itemView: View) :
        BaseAdapter<MediaModel>.BaseRecycleViewHolder<MediaModel>(itemView) {

        /**
         * Looked up once per holder, so hold reuses it as the view is recycled.
         */
        private val image: ImageView = itemView.findViewById(R.id.image)

        override fun hold(item: MediaModel, position: Int) {
            // The placeholder color shows while loading, and RGB_565 decoding uses two bytes per
            // pixel instead of four.
            Glide.with(context)
                .load(item.path)
                .apply(
                    RequestOptions()
                        .placeholder(R.color.colorPrimary)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .encodeQuality(50)
                )
                .into(image)
        }

    }
}
