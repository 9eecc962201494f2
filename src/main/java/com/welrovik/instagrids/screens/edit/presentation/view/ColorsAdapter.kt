/*
 * Shows colour swatches in a horizontal list and recomputes a per-item size from the attached
 * RecyclerView's width whenever the adapter is attached or items are added. Each swatch is bound
 * through data binding as a plain colour or, for custom entries, an icon with an indicator colour.
 */
package com.welrovik.instagrids.screens.edit.presentation.view

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.databinding.ItemColorBinding
import com.welrovik.instagrids.models.ColorData

class ColorsAdapter(
    originalItems: List<ColorData>,
    layoutID: Int,
    context: Context
) : BaseAdapter<ColorData>(originalItems, layoutID, context) {

    private var recyclerView: RecyclerView? = null
    /**
     * Starts at 48 dp converted to pixels and is replaced by the width share once a RecyclerView
     * is attached and items exist.
     */
    private var itemMaxSize = Utils.dpToPx(48f, context)

    init {
        // Item ids come from ColorData.id, so each colour must carry an id that is unique and
        // stays the same across updates.
        setHasStableIds(true)
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun createViewHolder(v: View): BaseRecycleViewHolder<ColorData> {
        return ColorViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        calculateItemWidth()
    }

    private fun calculateItemWidth() {
        if (recyclerView != null && all.isNotEmpty()) {
            // Divides the list width evenly, so 480 px over 8 colours gives 60f, and then every
            // row is rebound.
            itemMaxSize = (recyclerView?.width ?: 1) / all.size.toFloat()
            notifyDataSetChanged()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // With the reference cleared, later addAll calls skip the size recomputation until the
        // adapter is attached again.
        this.recyclerView = null
    }

    override fun addAll(list: MutableList<ColorData>?) {
        super.addAll(list)
        calculateItemWidth()
    }


    private inner class ColorViewHolder(itemView: View) :
        BaseAdapter<ColorData>.BaseRecycleViewHolder<ColorData>(itemView) {

        private var binding: ItemColorBinding? = DataBindingUtil.bind(itemView)

        override fun hold(item: ColorData, position: Int) {
            binding?.run {
                color.mSelected = item.selected
                color.mCustom = item.custom
                if (item.custom.not()) {
                    color.setImageColor(item.color)
                } else {
                    color.indicatorColor = item.color
                    color.setImageDrawable(context.resources.getDrawable(item.icon))
                }
            }
        }
    }
}
