/*
 * Binds sticker packs into a horizontal RecyclerView list that may end in a footer. The layout
 * manager, stable ids and 4dp gap between items work as in the sticker adapter. Each pack holder
 * loads its preview with Glide and shows download and paid badges from the pack's state and price.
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
import com.welrovik.instagrids.databinding.ItemStickerPackBinding
import com.welrovik.instagrids.models.stickers.Price
import com.welrovik.instagrids.models.stickers.StateType
import com.welrovik.instagrids.models.stickers.StickerPackData
import java.util.Objects

class StickersPackAdapter(context: Context, layoutId: Int) :
    BaseAdapter<StickerPackData>(
        layoutId,
        context
    ) {

    private var itemsMargin = Utils.dpToPx(4, context)

    init {
        setHasStableIds(true)
    }

    override fun getLayoutManager(context: Context?): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<StickerPackData> {
        return StickersPackViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        // A footer has no entry in originalItems, so it gets a fixed id from the hash of this
        // class's simple name; e.g. 5 packs plus a footer give itemCount 6, and position 5 takes
        // that fixed id while positions 0 to 4 use their pack's hashCode.
        return if (hasFooter() && position == itemCount - 1) Objects.hashCode(javaClass.simpleName).toLong() else originalItems[position].hashCode().toLong()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        // When there is a footer, itemCount counts it, so the last pack still gets the gap and
        // only the footer goes without.
        if (parent.getChildAdapterPosition(view) != itemCount - 1) {
            outRect.right = itemsMargin
        }
    }

    inner class StickersPackViewHolder(view: View) : BaseRecycleViewHolder<StickerPackData>(view) {

        val binding: ItemStickerPackBinding? = DataBindingUtil.bind(view)

        override fun hold(item: StickerPackData, position: Int) {

            binding?.apply {
                Glide
                    .with(root)
                    .load(item.previewPath)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).encodeQuality(50))
                    .into(image)

                when (item.stateType) {
                    // The download badge shows only for PRE_INSTALLED packs; INSTALLED packs hide
                    // it.
                    StateType.INSTALLED -> downloadIndicator.visibility = View.GONE
                    StateType.PRE_INSTALLED -> downloadIndicator.visibility = View.VISIBLE
                }

                when (item.price) {
                    // Only PAID packs show the paid badge; ACTION packs are treated like FREE.
                    Price.FREE -> paidIndicator.visibility = View.GONE
                    Price.PAID -> paidIndicator.visibility = View.VISIBLE
                    Price.ACTION -> paidIndicator.visibility = View.GONE
                }
            }
        }
    }
}
