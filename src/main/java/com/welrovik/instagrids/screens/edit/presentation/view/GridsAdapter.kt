/*
 * Lists grid layouts in a horizontal strip, marking the selected one, its access state and a
 * miniature preview of its cells. Each view holder reads nine values from the item's gridType and
 * maps values 0, 1 and 2 onto the visibility and colour of the cell views grid0 to grid8. The
 * first item is marked selected when the adapter is built, and item ids come from the string form
 * of gridType.
 */
package com.welrovik.instagrids.screens.edit.presentation.view

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrovik.basecomponents.adapters.BaseAdapter
import com.welrovik.instagrids.R
import com.welrovik.instagrids.databinding.GridsItemBinding
import com.welrovik.instagrids.models.GridsModel

class GridsAdapter(
    originalItems: List<GridsModel>,
    layoutID: Int,
    context: Context
) : BaseAdapter<GridsModel>(originalItems, layoutID, context) {

    init {
        // Sets the flag on the first item object itself, so the list passed in must not be empty
        // or this throws IndexOutOfBoundsException.
        originalItems[0].isSelected = true
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Horizontal and not reversed, so the first item appears at the start of the strip.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Every inflated row gets a GridsViewHolder, which does all of the binding in hold.
     */
    override fun createViewHolder(v: View): BaseRecycleViewHolder<GridsModel> {
        return GridsViewHolder(v)
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of gridType's string form widened to Long, so items whose gridType
        // strings match report the same id.
        return getItem(position).gridType.toString().hashCode().toLong()
    }

    private inner class GridsViewHolder(itemView: View) :
        BaseAdapter<GridsModel>.BaseRecycleViewHolder<GridsModel>(itemView) {

        /**
         * Every use goes through a safe call, so a null binding leaves the row unbound.
         */
        private var binding: GridsItemBinding? = DataBindingUtil.bind(itemView)

        /**
         * Both colours are resolved once per view holder rather than on every bind.
         */
        private val activeColor = context.resources.getColor(R.color.grid_active)
        private val inactiveColor = context.resources.getColor(R.color.grid_inactive)

        override fun hold(item: GridsModel, position: Int) {
            // Buffer that gridType.getValues fills with nine entries, one per cell view.
            val values = FloatArray(9)
            binding?.run {
                // INVISIBLE rather than GONE keeps the indicator's space reserved when the item is
                // not selected.
                indicator.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE

                // Every branch sets both paidIndicator and lockedText, because a recycled holder
                // would otherwise keep the badge or text left from the item it showed before.
                when(item.type){
                    GridsModel.Type.FREE -> {
                        paidIndicator.visibility = View.GONE
                        lockedText.text = ""
                    }
                    GridsModel.Type.LOCKED -> {
                        paidIndicator.visibility = View.VISIBLE
                        lockedText.text = ""
                    }
                    GridsModel.Type.REVIEW -> {
                        paidIndicator.visibility = View.GONE
                        // Only REVIEW items show text, and the label is a fixed English string.
                        lockedText.text = "Review"
                    }
                }

                // Cell values: 0 = hidden, 1 = active colour, 2 = inactive colour
                item.gridType.getValues(values)
                // Index i drives the view gridi; each value is truncated with toInt, so 1.7
                // becomes 1 and gives the active colour, while any result other than 0, 1 or 2
                // matches no branch and leaves that cell as the previous bind left it.
                for (index in values.indices) {
                    when (index) {
                        0 -> {
                            when (values[index].toInt()) {
                                // INVISIBLE keeps the hidden cell's space reserved.
                                0 -> grid0.visibility = View.INVISIBLE
                                1 -> {
                                    // Visibility is set along with the colour because the holder
                                    // may have hidden this cell for an earlier item.
                                    grid0.visibility = View.VISIBLE
                                    grid0.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid0.visibility = View.VISIBLE
                                    grid0.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        // Cells 1 to 8 repeat the cell-0 mapping on their own views.
                        1 -> {
                            when (values[index].toInt()) {
                                0 -> grid1.visibility = View.INVISIBLE
                                1 -> {
                                    grid1.visibility = View.VISIBLE
                                    grid1.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid1.visibility = View.VISIBLE
                                    grid1.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        2 -> {
                            when (values[index].toInt()) {
                                0 -> grid2.visibility = View.INVISIBLE
                                1 -> {
                                    grid2.visibility = View.VISIBLE
                                    grid2.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid2.visibility = View.VISIBLE
                                    grid2.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        3 -> {
                            when (values[index].toInt()) {
                                0 -> grid3.visibility = View.INVISIBLE
                                1 -> {
                                    grid3.visibility = View.VISIBLE
                                    grid3.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid3.visibility = View.VISIBLE
                                    grid3.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        4 -> {
                            when (values[index].toInt()) {
                                0 -> grid4.visibility = View.INVISIBLE
                                1 -> {
                                    grid4.visibility = View.VISIBLE
                                    grid4.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid4.visibility = View.VISIBLE
                                    grid4.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        5 -> {
                            when (values[index].toInt()) {
                                0 -> grid5.visibility = View.INVISIBLE
                                1 -> {
                                    grid5.visibility = View.VISIBLE
                                    grid5.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid5.visibility = View.VISIBLE
                                    grid5.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        6 -> {
                            when (values[index].toInt()) {
                                0 -> grid6.visibility = View.INVISIBLE
                                1 -> {
                                    grid6.visibility = View.VISIBLE
                                    grid6.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid6.visibility = View.VISIBLE
                                    grid6.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        7 -> {
                            when (values[index].toInt()) {
                                0 -> grid7.visibility = View.INVISIBLE
                                1 -> {
                                    grid7.visibility = View.VISIBLE
                                    grid7.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid7.visibility = View.VISIBLE
                                    grid7.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                        // Last of the nine cells, since the values array has no index beyond 8.
                        8 -> {
                            when (values[index].toInt()) {
                                0 -> grid8.visibility = View.INVISIBLE
                                1 -> {
                                    grid8.visibility = View.VISIBLE
                                    grid8.setBackgroundColor(activeColor)
                                }
                                2 -> {
                                    grid8.visibility = View.VISIBLE
                                    grid8.setBackgroundColor(inactiveColor)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
