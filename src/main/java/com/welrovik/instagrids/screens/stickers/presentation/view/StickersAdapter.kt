/*
 * Binds sticker items into a horizontal RecyclerView list. The adapter supplies the horizontal
 * layout manager, stable ids from each item's hashCode and a 4dp gap after each item but the last.
 * StickerViewHolder sets the selection, text and paid indicators from the item and loads its
 * preview with Glide.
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
import com.welrovik.instagrids.databinding.ItemStickerBinding
import com.welrovik.instagrids.models.stickers.Price
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerType

class StickersAdapter(context: Context, layoutId: Int) :
    BaseAdapter<StickerData>(
        layoutId,
        context
    ) {

    /**
     * 4dp converted to pixels for this context; getItemOffsets uses it as the gap between items.
     */
    private var itemsMargin = Utils.dpToPx(4, context)

    init {
        setHasStableIds(true)
    }

    override fun getLayoutManager(context: Context?): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<StickerData> {
        return StickerViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from the item's hashCode, so an item keeps its id only as long as its
        // hashCode stays the same.
        return originalItems[position].hashCode().toLong()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        // With 3 items only positions 0 and 1 get the right margin, so the last item has no
        // trailing gap.
        if (parent.getChildAdapterPosition(view) != itemCount - 1) {
            outRect.right = itemsMargin
        }
    }

    inner class StickerViewHolder(view: View) : BaseRecycleViewHolder<StickerData>(view) {

        val binding: ItemStickerBinding? = DataBindingUtil.bind(view)

        override fun hold(item: StickerData, position: Int) {

            binding?.apply {
                indicator.visibility = if (item.selected) View.VISIBLE else View.GONE

                // A selected TEXT sticker shows the text indicator instead of its image; all other
                // cases show the image.
                if (item.selected && item.stickerType == StickerType.TEXT) {
                    image.visibility = View.GONE
                    textIndicator.visibility = View.VISIBLE
                } else {
                    image.visibility = View.VISIBLE
                    textIndicator.visibility = View.GONE
                }

                // The paid badge shows only for TEXT stickers priced PAID; FREE, ACTION and all
                // non-text stickers hide it.
                if (item.stickerType == StickerType.TEXT) {
                    when (item.price) {
                        Price.FREE -> paidIndicator.visibility = View.GONE
                        Price.PAID -> paidIndicator.visibility = View.VISIBLE
                        Price.ACTION -> paidIndicator.visibility = View.GONE
                    }
                } else {
                    paidIndicator.visibility = View.GONE
                }

                // RGB_565 takes 2 bytes per pixel rather than 4, lowering memory use for the
                // previews.
                Glide
                    .with(root)
                    .load(item.previewPath)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).encodeQuality(50))
                    .into(image)
            }
        }
    }
}
