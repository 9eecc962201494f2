/*
 * Defines a fixed catalogue of grid layouts, each held as a 3x3 Matrix whose nine values are set
 * directly, together with an access Type and a selection flag. populate builds the catalogue in a
 * fixed order: six FREE entries, three REVIEW entries, then twenty-four LOCKED entries, all
 * unselected. Here the Matrix only stores the nine numbers; nothing in this file applies it as a
 * transform.
 */
package com.welrovik.instagrids.models

import android.graphics.Matrix

/**
 * All three properties are var, so a caller may flip isSelected or replace the layout or type on a
 * list item after populate returns.
 */
class GridsModel(var gridType: Matrix, var type: Type, var isSelected: Boolean) {

    /**
     * The three values split populate's list into consecutive blocks, FREE first, REVIEW next,
     * LOCKED last.
     */
    enum class Type private constructor(private val mId: Int) {
        FREE(0),
        REVIEW(1),
        LOCKED(2)
    }

    override fun toString(): String {
        return "GridsModel(gridType=$gridType, isSelected=$isSelected, type=$type)"
    }

    companion object {

        /**
         * Each call returns a new list with fresh Matrix objects, so one caller mutating its
         * models or matrices does not affect another caller's list.
         */
        fun populate(): List<GridsModel> {
            val items = ArrayList<GridsModel>()
            // setValues copies the nine floats into the matrix row by row, so positions 0–2 are
            // the top row, 3–5 the middle and 6–8 the bottom; this first entry has non-zero values
            // only in the top row.
            var matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            // Assigning a new Matrix before every add keeps each model's gridType independent;
            // calling setValues again on one shared instance would change every entry already
            // added.
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            matrix = Matrix().apply {
                // Rows can mix values: here the top row reads 1, 2, 1 while the other two rows
                // stay zero.
                setValues(floatArrayOf(1f, 2f, 1f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 2f, 1f, 1f, 2f, 1f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 2f, 1f, 2f, 1f, 2f, 1f, 2f ))
            }
            items.add(GridsModel(matrix, Type.FREE, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 1f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
            // The three REVIEW entries also fill only the top row, with the patterns 2 1 1, 2 1 2
            // and 1 1 2.
            items.add(GridsModel(matrix, Type.REVIEW, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 2f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.REVIEW, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 2f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.REVIEW, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 1f, 2f, 1f, 1f, 0f, 0f, 0f))
            }
            // The LOCKED block starts here and runs to the end of the list; its first five entries
            // fill two rows and leave the bottom row zero.
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 2f, 1f, 1f, 2f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 2f, 2f, 1f, 2f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 2f, 1f, 2f, 1f, 0f, 0f, 0f))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f , 2f, 1f, 2f , 1f , 2f , 0f , 0f , 0f))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                // From this entry on, every LOCKED layout sets all nine values, so no row is zero.
                setValues(floatArrayOf(2f, 2f, 2f, 1f, 1f, 1f, 2f, 2f, 2f))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 2f, 2f, 1f, 1f, 1f, 1f, 1f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 2f, 2f, 2f, 1f, 1f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 2f, 1f, 1f, 2f, 1f, 1f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 2f, 2f, 1f, 2f, 2f, 1f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 2f, 1f, 1f, 2f, 1f, 1f, 2f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 1f, 2f, 1f, 1f, 2f, 1f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 1f, 2f, 2f, 1f, 2f, 2f, 1f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 2f, 1f, 2f, 1f, 2f, 1f, 2f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 2f, 2f, 2f, 1f, 2f, 2f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 1f, 1f, 2f, 1f, 1f, 1f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 2f, 1f, 2f, 1f, 2f, 1f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 2f, 2f, 2f, 1f, 2f, 2f, 2f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(1f, 1f, 2f, 1f, 1f, 2f, 2f, 2f, 2f )) 
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply { 
                setValues(floatArrayOf(2f, 1f, 1f, 2f, 1f, 1f, 2f, 2f, 2f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 2f, 2f, 2f, 1f, 1f, 2f, 1f, 1f ))
            }
            items.add(GridsModel(matrix, Type.LOCKED, false))
            matrix = Matrix().apply {
                setValues(floatArrayOf(2f, 2f, 2f, 1f, 1f, 2f, 1f, 1f, 2f ))
            } 
            items.add(GridsModel(matrix, Type.LOCKED, false))
            // List positions are fixed by this order: indexes 0 to 5 are FREE, 6 to 8 REVIEW and 9
            // to 32 LOCKED, 33 items in total.
            return items
        }
    }
}
