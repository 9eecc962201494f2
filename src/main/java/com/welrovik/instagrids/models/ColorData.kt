/*
 * Represents one palette color with selected, custom and icon flags, and builds the default
 * palette. getColors wraps ten color resources, marks the first entry selected, and appends an
 * eleventh entry that reuses c1 but carries the colorize icon and the custom flag; the private
 * setters return this so each entry can be configured inline inside the list literal.
 */
package com.welrovik.instagrids.models

import android.content.res.Resources
import com.welrovik.instagrids.R
import java.util.UUID

data class ColorData(var color:Int){

    var selected:Boolean=false

    var custom:Boolean=false

    var icon:Int=0

    /**
     * The id comes from hashing a random UUID string to an Int, so it differs per instance but
     * plays no part in data-class equality, which looks only at color; the first and last palette
     * entries therefore compare equal.
     */
    val id: Long = UUID.randomUUID().toString().hashCode().toLong()

    private fun setSelected(selected: Boolean): ColorData {
        this.selected = selected
        return this
    }

    private fun setCustom(custom: Boolean): ColorData {
        this.custom = custom
        return this
    }

    private fun setIcon(icon: Int): ColorData {
        this.icon = icon
        return this
    }

    override fun toString(): String {
        return "ColorData(resource=$color, selected=$selected, custom=$custom, id=$id)"
    }

    companion object {
        fun getColors(resources: Resources): ArrayList<ColorData> {
             return  arrayListOf(
                    ColorData(resources.getColor(R.color.c1)).setSelected(true),
                    ColorData(resources.getColor(R.color.c2)),
                    ColorData(resources.getColor(R.color.c3)),
                    ColorData(resources.getColor(R.color.c4)),
                    ColorData(resources.getColor(R.color.c5)),
                    ColorData(resources.getColor(R.color.c6)),
                    ColorData(resources.getColor(R.color.c7)),
                    ColorData(resources.getColor(R.color.c8)),
                    ColorData(resources.getColor(R.color.c9)),
                    ColorData(resources.getColor(R.color.c10)),
                    ColorData(resources.getColor(R.color.c1)).setIcon(R.drawable.ic_colorize).setCustom(true)
            )
        }

    }


}
