/*
 * Adapter for the background grid. Each cell loads a sticker's preview image with Glide, and the
 * cells are laid out four per row.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.presentation.view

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
import com.welrovik.instagrids.models.stickers.StickerData

class PreviewBackgroundsAdapter(layoutID: Int, context: Context) : BaseAdapter<StickerData>(layoutID, context) {

    private inner class PreviewBackgroundViewHolder(itemView: View) : BaseRecycleViewHolder<StickerData>(itemView) {

        /**
         * The view is looked up once per holder rather than on every bind, so hold only has to
         * issue the Glide request again.
         */
        private val image: ImageView = itemView.findViewById(R.id.image)

        override fun hold(item: StickerData, position: Int) {
            // Thumbnails show the primary color as a placeholder while they load, and they use a
            // lower encode quality (50) than the full-size preview in the activity (75).
            Glide.with(context)
                    .load(item.previewPath)
                    .apply(RequestOptions()
                            .placeholder(R.color.colorPrimary)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .encodeQuality(50))
                    .into(image)
        }

    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<StickerData> {
        return PreviewBackgroundViewHolder(v)
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }
}
