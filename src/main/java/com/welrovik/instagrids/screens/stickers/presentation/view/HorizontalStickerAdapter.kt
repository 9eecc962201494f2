/*
 * Shows one sticker pack's stickers as a horizontal strip of thumbnails. Each holder loads the
 * sticker's preview path through Glide, and getItemOffsets spaces the strip out. The pack adapter
 * builds one of these for every pack row it binds.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.databinding.ItemImageBinding
import com.welrovik.instagrids.models.stickers.StickerData

class HorizontalStickerAdapter(context: Context, layoutId: Int) : BaseAdapter<StickerData>(layoutId, context) {
    /**
     * Gap in pixels placed after each thumbnail, converted once from 4dp when the adapter is
     * built.
     */
    private var itemsMargin: Int = Utils.dpToPx(4, context)

    init {
        setHasStableIds(true)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<StickerData> {
        return StickerViewHolder(v)
    }

    override fun getLayoutManager(context: Context?): RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * The stable id is the item's hashCode widened to Long, which the setHasStableIds(true) call
     * in init depends on.
     */
    override fun getItemId(position: Int) = originalItems[position].hashCode().toLong()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the right gap and position 4 does not, so the strip
        // ends flush.
        if (position != itemCount - 1) {
            outRect.right = itemsMargin
        }
    }

    inner class StickerViewHolder(view: View) : BaseRecycleViewHolder<StickerData>(view) {
        val binding = DataBindingUtil.bind<ItemImageBinding>(view)

        override fun hold(item: StickerData, position: Int) {
            // Binding is null when the view has no data-binding layout, and then nothing is
            // loaded. RGB_565 decoding uses two bytes per pixel instead of four and drops alpha.
            binding?.let {
                Glide.with(it.image)
                        .load(item.previewPath)
                        .apply(RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .encodeQuality(50))
                        .into(it.image)
            }
        }
    }
}
