/*
 * Shows export segments in a three-column grid. Each segment's image is loaded into a
 * watermark-capable image view, and segments not yet exported get an accent background. The base
 * adapter drives the binding through createViewHolder and hold.
 */
package com.welrovik.instagrids.screens.export.presentation.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.instagrids.R
import com.welrovik.instagrids.databinding.ExportItemBinding
import com.welrovik.instagrids.models.SegmentModel

class SegmentsAdapter(layoutID: Int, context: Context?) : BaseAdapter<SegmentModel>(layoutID, context) {

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<SegmentModel> {
        return SegmentViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        // The stable ID comes from the model's own position field, not the adapter index: index 0
        // holding a segment with position 4 gives ID 4.
        return originalItems[position].position.toLong()
    }

    inner class SegmentViewHolder(view: View) : BaseRecycleViewHolder<SegmentModel>(view) {

        /**
         * If bind returns null, hold does nothing for this row.
         */
        private var binding: ExportItemBinding? = DataBindingUtil.bind(view)

        override fun hold(item: SegmentModel, position: Int) {
            binding?.run {
                wmImageView.showLogo(item.watermark)
                // RGB_565 uses half the memory per pixel of ARGB_8888 and drops alpha, and quality
                // 30 applies when Glide encodes the bitmap into its cache.
                Glide.with(wmImageView).load(item).apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).encodeQuality(30)).into(wmImageView)
                wmText.text = item.textPosition

                wmText.setBackgroundColor(if (item.exported) Color.TRANSPARENT
                else wmText.resources.getColor(R.color.transparentColorAccent))
            }
        }
    }
}
