/*
 * Lists sticker packs, one row per pack. Each row has the pack's title, a sticker count and a
 * nested horizontal strip of the pack's stickers built by HorizontalStickerAdapter. A tap on a
 * sticker in the strip calls performClick on the descr view's parent instead of reporting the
 * sticker. Rows get stable ids from item hash codes and a top gap on every row but the first.
 */
package com.welrovik.instagrids.screens.stickers.presentation.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.basecomponents.adapters.ItemClickListener
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.databinding.ItemPhotoStickerBinding
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData

class PhotoStickersPackAdapter(context: Context, layoutId: Int) : BaseAdapter<StickerPackData>(layoutId, context) {
    /**
     * Gap in pixels added above each row except the first, converted from 8dp.
     */
    private var itemsMargin: Int = Utils.dpToPx(8, context)
    /**
     * Holds the attached RecyclerView's recycled view pool, and is null while the adapter is
     * detached.
     */
    private var pool: RecyclerView.RecycledViewPool? = null

    init {
        setHasStableIds(true)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<StickerPackData> {
        return StickersPackViewHolder(v)
    }

    override fun getItemId(position: Int) = originalItems[position].hashCode().toLong()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
        // Row 0 gets no top gap, so with 3 packs only rows 1 and 2 are pushed down by itemsMargin.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = itemsMargin
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        pool = recyclerView.recycledViewPool
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        pool = null
    }

    inner class StickersPackViewHolder(view: View) : BaseRecycleViewHolder<StickerPackData>(view) {
        val binding: ItemPhotoStickerBinding? = DataBindingUtil.bind(view)

        override fun hold(item: StickerPackData, position: Int) {
            // A tap on a sticker is forwarded as a click on the whole pack item
            val listener = object : ItemClickListener<StickerData>() {
                override fun onItemClicked(t: StickerData?, position: Int, v: View?) {
                    (binding?.descr?.parent as? View)?.performClick()
                }
            }
            binding?.let {
                it.title.text = item.title
                // A pack with 12 stickers reads "included 12 backgrounds".
                it.descr.text = "included ${item.stickers.size} backgrounds"

                // A new nested adapter is made on every bind, so a recycled row does not keep the
                // previous pack's stickers.
                val adapter = HorizontalStickerAdapter(context, R.layout.item_image)
                it.list.adapter = adapter
                adapter.addAll(item.stickers)

                adapter.setOnItemClickListener(listener)
            }
        }
    }
}
