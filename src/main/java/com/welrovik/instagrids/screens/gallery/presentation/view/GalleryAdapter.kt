/*
 * Binds GalleryModel items into a grid and loads each thumbnail with Glide. The adapter supplies
 * its own view holder and a vertical 8-span GridLayoutManager whose span lookup makes the first
 * two positions wider. Each holder finds its ImageView once and loads the item's uri on every
 * bind.
 */
package com.welrovik.instagrids.screens.gallery.presentation.view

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
import com.welrovik.instagrids.models.GalleryModel

class GalleryAdapter(layoutID: Int, context: Context) : BaseAdapter<GalleryModel>(layoutID, context) {
    override fun createViewHolder(v: View): BaseAdapter<GalleryModel>.BaseRecycleViewHolder<GalleryModel> {
        return GalleryViewHolder(v)
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 8, RecyclerView.VERTICAL, false).apply {
            // the first two items take half a row, the rest a quarter
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With 8 spans, positions 0 and 1 take 4 each and share the first row. Every
                    // later item takes 2, so four fit per row, and position 2 starts the second
                    // row.
                    return if (position < 2) {
                        4
                    } else 2
                }
            }
        }
    }

    private inner class GalleryViewHolder internal constructor(itemView: View) : BaseAdapter<GalleryModel>.BaseRecycleViewHolder<GalleryModel>(itemView) {

        private val image: ImageView = itemView.findViewById(R.id.image)

        public override fun hold(item: GalleryModel, position: Int) {
            // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, which lowers memory for the
            // grid. The primary color fills the cell until the image is ready.
            Glide.with(context)
                    .load(item.uri)
                    .apply(RequestOptions()
                            .placeholder(R.color.colorPrimary)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .encodeQuality(50))
                    .into(image)
        }
    }
}
