/*
 * Shows an image with a grid of three columns and `lines` rows laid over the part of the view the
 * image fills, and lets the user place extra drawables ("squares") over chosen cells. addSquare
 * enters ADD mode, where a tap toggles a cell in the new square, and removeSquares enters REMOVE
 * mode, where a tap takes a cell away from every square that holds it. applyCurrent commits the
 * edit and removeCurrent cancels it. Cell rectangles live in drawRects, in view coordinates, and
 * are recomputed whenever the image or view size changes. applyToOriginal maps those view-space
 * cells back onto a full-size bitmap and paints the squares into it.
 */
package com.welrovik.instagrids.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import com.welrovik.jbo.JniBitmapHolder
import io.reactivex.Single
import kotlin.math.max

class GiantSquare @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0) : AppCompatImageView(context, attributeSet, defStyle) {

    companion object {
        const val TAG = "logd"
    }

    /**
     * Starts at 1 to match the three cells drawRects is created with.
     */
    var lines = 1
        set(value) {
            field = value
            // Only drawRects is rebuilt here; pairs already held by squares or removedRects are
            // left as they are.
            drawRects.clear()
            // Creates three cells per row, with index = row * 3 + column, and lays them out over
            // the image shown now; without an image they stay empty until one is set.
            repeat(value * 3) {
                drawRects.add(Pair(it, RectF()))
            }
            // Fills the fresh RectF objects with real coordinates; without this the new cells stay
            // zero-sized and no tap would land in them.
            invalidateImageRect()
            ViewCompat.postInvalidateOnAnimation(this@GiantSquare)
        }
    /**
     * The square being edited in ADD mode; it is also the last entry of squares, which
     * removeCurrent relies on.
     */
    private var currentSquare: Square? = null
    private val squares = ArrayList<Square>()
    /**
     * Set on every handled tap and is null when the tap hits no cell.
     */
    private var touchRect: Pair<Int, RectF>? = null
    /**
     * Each pair is (cell index, cell bounds in view pixels), with index = row * 3 + column.
     */
    private val drawRects = arrayListOf(Pair(0, RectF()), Pair(1, RectF()), Pair(2, RectF()))
    /**
     * Records (cell, square it was taken from) for each REMOVE-mode tap so removeCurrent can put
     * the cells back.
     */
    private val removedRects = ArrayList<Pair<Pair<Int, RectF>, Square>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linesPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val plus = resources.getDrawable(R.drawable.ic_add)
    private val minus = resources.getDrawable(R.drawable.ic_close)
    /**
     * A separate instance so REMOVE mode keeps the untinted look while minus is recoloured.
     */
    private val minus2 = resources.getDrawable(R.drawable.ic_close)
    private val viewRect = RectF(0f, 0f, 0f, 0f)
    private val imageRect = RectF(0f, 0f, 0f, 0f)
    private val drawImageRect = RectF(0f, 0f, 0f, 0f)
    private var actionMode = ActionMode.NONE

    init {
        paint.color = resources.getColor(R.color.colorAccent_transparency_50)
        paint.style = Paint.Style.FILL
        linesPaint.style = Paint.Style.STROKE
        linesPaint.color = resources.getColor(R.color.colorPrimaryDark)
        linesPaint.strokeWidth = Utils.dpToPx(1f, context)
        plus.setTint(Color.WHITE)
        minus.setTint(Color.WHITE)
        // The second tint replaces the white one, so the ADD-mode minus icon is drawn in the
        // accent colour.
        minus.setTint(resources.getColor(R.color.colorAccent))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Only the first touch of a gesture inside the fitted image bounds is handled here; every
        // other event, including moves and ups, goes to ImageView.
        return if (inImageArea(event.x, event.y) && event.action == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "Touch event in image area")
            handleTouch(event)
        } else {
            Log.d(TAG, "Touch event outside image area")
            super.onTouchEvent(event)
        }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        // In NONE mode the cell is still looked up, but nothing changes apart from a redraw.
        touchRect = getRectForPoint(x = event.x, y = event.y)
        when (actionMode) {
            ActionMode.ADD -> {
                touchRect?.let { touchRect ->
                    val removeRect = currentSquare?.drawRects?.contains(touchRect) ?: false
                    when (removeRect) {
                        true -> {
                            currentSquare?.drawRects?.remove(touchRect)
                        }
                        else -> {
                            currentSquare?.drawRects?.add(touchRect)
                        }
                    }
                }
            }
            ActionMode.REMOVE -> {
                touchRect?.let { touchRect ->
                    squares.forEach { square ->
                        if (square.drawRects.contains(touchRect)) {
                            removedRects.add(Pair(touchRect, square))
                            square.drawRects.remove(touchRect)
                        }
                    }
                }
            }
            else -> {
            }
        }
        ViewCompat.postInvalidateOnAnimation(this)
        return true
    }

    /**
     * Returns the first cell whose bounds hold the point, or null when the point falls in no cell.
     */
    private fun getRectForPoint(x: Float, y: Float): Pair<Int, RectF>? =
        drawRects.firstOrNull {
            it.second.contains(x, y)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Squares are painted in list order, so a later square covers an earlier one where their
        // cells overlap.
        squares.forEach { square ->
            square.draw(canvas)
        }
        when (actionMode) {
            ActionMode.ADD -> {
                currentSquare?.let { currentSquare ->
                    drawRects.forEach { pair ->
                        val contains = currentSquare.drawRects.map { it.first }.contains(pair.first)
                        when (contains) {
                            true -> {
                                val rect = Rect()
                                pair.second.round(rect)
                                // Shrinks the icon to a third of the cell around its centre; e.g.
                                // a 300 px wide cell gives diffX = -201, each side moves in by
                                // 100, leaving 100 px.
                                rect.scaleAroundCenter(0.33f)
                                minus.bounds = rect
                                minus.draw(canvas)
                            }
                            else -> {
                                canvas.drawRect(pair.second, paint)
                                val rect = Rect()
                                pair.second.round(rect)
                                rect.scaleAroundCenter(0.33f)
                                plus.bounds = rect
                                plus.draw(canvas)
                            }
                        }
                    }
                }
            }
            ActionMode.REMOVE -> {
                val rectsRemoveIcon = ArrayList<Pair<Int, RectF>>()
                squares.forEach { square ->
                    rectsRemoveIcon.addAll(square.drawRects)
                }
                // Removes duplicate pairs so a cell shared by several squares gets only one icon.
                rectsRemoveIcon.distinct().forEach { pair ->
                    val rect = Rect()
                    pair.second.round(rect)
                    rect.scaleAroundCenter(0.33f)
                    minus2.bounds = rect
                    minus2.draw(canvas)
                }

            }
            else -> {
            }
        }
        // Grid lines are drawn last so they stay visible above squares and icons.
        drawLines(canvas)
    }

    /**
     * Always starts a new ADD session with an empty square appended to squares; the square takes
     * no cells until the user taps.
     */
    fun addSquare(drawable: Drawable) {
        val square = Square(drawable)
        currentSquare = square
        squares.add(square)
        actionMode = ActionMode.ADD
        ViewCompat.postInvalidateOnAnimation(this)
    }

    fun removeCurrent() {
        when (actionMode) {
            ActionMode.ADD -> {
                currentSquare = null
                // Drops the last square in the list, which is the one addSquare appended for this
                // session.
                squares.lastOrNull()?.let { squares.remove(it) }
            }
            ActionMode.REMOVE -> {
                // Gives each removed cell back to the square it was taken from, undoing every
                // REMOVE-mode tap in the session.
                removedRects.forEach { pair -> pair.second.drawRects.add(pair.first) }
                removedRects.clear()
            }
            else -> {
            }
        }
        actionMode = ActionMode.NONE
        ViewCompat.postInvalidateOnAnimation(this)
    }

    fun removeSquares() {
        actionMode = ActionMode.REMOVE
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Keeps the edits of the current mode, then drops squares left with no cells, so the returned
     * count covers only squares that are still visible.
     */
    fun applyCurrent(): Int {
        when (actionMode) {
            ActionMode.ADD -> {
                currentSquare = null
            }
            ActionMode.REMOVE -> {
                removedRects.clear()
            }
            else -> {
            }
        }
        // Uses the iterator explicitly so elements can be removed during the loop without a
        // ConcurrentModificationException.
        squares.iterator().let {
            while (it.hasNext()) {
                val square = it.next()
                if (square.drawRects.isEmpty()) {
                    it.remove()
                }
            }
        }
        actionMode = ActionMode.NONE
        ViewCompat.postInvalidateOnAnimation(this)
        return squares.size
    }

    private fun inImageArea(x: Float, y: Float): Boolean {
        return drawImageRect.contains(x, y)
    }

    private fun RectF.scale(s: Float) {
        scale(s, s)
    }

    private fun RectF.scale(sx: Float, sy: Float) {
        val diffX = (right - left) * (sx - 1)
        val diffY = (bottom - top) * (sy - 1)
        top -= diffY / 2f
        bottom += diffY / 2f
        left -= diffX / 2f
        right += diffX / 2f
    }

    /**
     * Integer version of the scaling, used for drawable bounds; halving a negative diff truncates
     * toward zero.
     */
    private fun Rect.scaleAroundCenter(s: Float) {
        val w = width()
        val diffX = (w * (s - 1)).toInt()
        val diffY = (height() * (s - 1)).toInt()
        top -= diffY / 2
        bottom += diffY / 2
        left -= diffX / 2
        right += diffX / 2
    }

    enum class ActionMode {
        NONE, ADD, REMOVE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // viewRect keeps its 0,0 origin, so it always covers the whole measured view.
        viewRect.right = measuredWidth.toFloat()
        viewRect.bottom = measuredHeight.toFloat()
        invalidateImageRect()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        invalidateImageRect()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        invalidateImageRect()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        invalidateImageRect()
    }

    /**
     * Fits the image's intrinsic size into the view, keeping aspect ratio and centred, then splits
     * the result into cells; e.g. a 1000x500 image in a 600x600 view gives a 600x300 area at top
     * 150, and with lines = 2 cell 4 (row 1, column 1) becomes 200,300 to 400,450.
     */
    private fun invalidateImageRect() {
        drawable?.let { image ->
            imageRect.right = image.intrinsicWidth.toFloat()
            imageRect.bottom = image.intrinsicHeight.toFloat()
            Log.d(TAG, "invalidateImageRect:imageRect $imageRect")
            Log.d(TAG, "invalidateImageRect:viewRect $viewRect")

            drawImageRect.set(imageRect)
            val imageMatrix = Matrix()
            // CENTER scales by the smaller of the two ratios and centres the result, so
            // drawImageRect holds the on-screen bounds of the image.
            imageMatrix.setRectToRect(drawImageRect, viewRect, Matrix.ScaleToFit.CENTER)
            imageMatrix.mapRect(drawImageRect)

            var rectIndex = 0
            repeat(lines) { line ->
                repeat(3) { square ->
                    val w: Float = drawImageRect.width() / 3
                    val h: Float = drawImageRect.height() / lines
                    // Writes into the existing RectF, so any square holding the same pair object
                    // sees the new coordinates too.
                    drawRects.first { it.first == rectIndex }.second.set(
                        drawImageRect.left + (square * w),
                        drawImageRect.top + (line * h),
                        drawImageRect.left + (square * w) + w,
                        drawImageRect.top + (line * h) + h
                    )
                    rectIndex++
                }
            }
            ViewCompat.postInvalidateOnAnimation(this@GiantSquare)
        }
    }

    private fun drawLines(canvas: Canvas) {
        //draw split lines
        if (drawable != null) {
            // Both column dividers run from the top to the bottom of the whole view, not only
            // across the image.
            canvas.drawLines(
                floatArrayOf(
                    drawImageRect.left + drawImageRect.width().div(3f), 0f,
                    drawImageRect.left + drawImageRect.width().div(3f), measuredHeight.toFloat(),
                    drawImageRect.left + drawImageRect.width().div(3f).times(2), 0f,
                    drawImageRect.left + drawImageRect.width().div(3f).times(2), measuredHeight.toFloat()
                ),
                linesPaint
            )
            // Row dividers are drawn only for 2 or 3 rows; any other value of lines gets none.
            when (lines) {
                2 -> {
                    canvas.drawLine(
                        drawImageRect.left,
                        drawImageRect.top + drawImageRect.height() * 0.5f,
                        drawImageRect.right,
                        drawImageRect.top + drawImageRect.height() * .5f,
                        linesPaint
                    )
                }
                3 -> {
                    canvas.drawLine(
                        drawImageRect.left,
                        drawImageRect.top + drawImageRect.height() * 0.33333334f,
                        drawImageRect.right,
                        drawImageRect.top + drawImageRect.height() * 0.33333334f,
                        linesPaint
                    )

                    canvas.drawLine(
                        drawImageRect.left,
                        drawImageRect.top + drawImageRect.height() * 0.6666667f,
                        drawImageRect.right,
                        drawImageRect.top + drawImageRect.height() * 0.6666667f,
                        linesPaint
                    )
                }
            }
        }
    }

    /**
     * One overlay image together with the cells it covers, stored as the same (index, RectF) pairs
     * used by drawRects.
     */
    inner class Square(val drawable: Drawable, var drawRects: ArrayList<Pair<Int, RectF>> = ArrayList()) {

        fun draw(canvas: Canvas) {
            if (drawRects.isNotEmpty()) {
                val save = canvas.save()
                val path = Path()
                drawRects.forEach { rect ->
                    path.addRect(rect.second, Path.Direction.CW)
                }
                // Clipping to the union of its cells keeps the image out of cells inside the
                // bounding box that the square does not own.
                canvas.clipPath(path)

                // Bounding box of all owned cells, so a single image stretches across them as one
                // picture.
                val bounds = RectF(drawRects.first().second)
                drawRects.drop(1).forEach {
                    bounds.union(it.second)
                }

                val drawableRect = RectF(
                    0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()
                )
                val toRect = bounds.centerCrop(drawableRect)
                drawable.bounds = toRect
                drawable.draw(canvas)
                canvas.restoreToCount(save)
            }
        }

        /**
         * Scales the image to cover this rect and centres it; e.g. a 100x100 image on a 300x200
         * rect scales by max(3, 2) = 3 to 300x300, with offsetY = top - 50, and the overflow is
         * clipped away.
         */
        private fun RectF.centerCrop(imageRect: RectF): Rect {
            val w = imageRect.width()
            val h = imageRect.height()
            val scale = max(width() / w, height() / h)
            val scaledW = w * scale
            val scaledH = h * scale

            val offsetX = left + (width() - scaledW) / 2
            val offsetY = top + (height() - scaledH) / 2

            val scaledRect = RectF(
                offsetX, offsetY, offsetX + scaledW, offsetY + scaledH
            )
            val toRect = Rect()
            scaledRect.round(toRect)
            return toRect
        }
    }

    /**
     * Draws the squares onto the bitmap loaded from the given path and returns that same bitmap.
     */
    fun applyToOriginal(originalImagePath: String): Bitmap {
        val original = JniBitmapHolder(originalImagePath).bitmapAndFree
        val canvas = Canvas(original)
        val originalRect = RectF(0f, 0f, original.width.toFloat(), original.height.toFloat())

        val matrix = Matrix()
        // Builds the mapping from bitmap pixels to view pixels that the on-screen image uses; the
        // lines below turn it into its inverse.
        matrix.setRectToRect(originalRect, viewRect, Matrix.ScaleToFit.CENTER)
        val values = FloatArray(9)
        matrix.getValues(values)
        // Inverting scale s and translation t gives scale 1/s and translation -t/s; e.g. a
        // 4000x2000 bitmap in a 1000x1000 view has s = 0.25 and ty = 250, so the inverse has scale
        // 4 and ty = -1000, which maps view y 250 to bitmap y 0.
        values[Matrix.MSCALE_X] = 1f / values[Matrix.MSCALE_X]
        values[Matrix.MSCALE_Y] = 1f / values[Matrix.MSCALE_Y]
        values[Matrix.MTRANS_X] = -values[Matrix.MTRANS_X] * values[Matrix.MSCALE_X]
        values[Matrix.MTRANS_Y] = -values[Matrix.MTRANS_Y] * values[Matrix.MSCALE_Y]

        matrix.setValues(values)

        squares.forEach { square ->
            val save = canvas.save()
            // The matrix is set up again for each square because restoreToCount also undoes the
            // transform.
            canvas.concat(matrix)
            square.draw(canvas)
            canvas.restoreToCount(save)
        }
        return original
    }

    /**
     * Wraps applyToOriginal so it runs on subscription, sending the bitmap to onSuccess and any
     * thrown error to onError.
     */
    fun applyToOriginalRx(originalPath: String): Single<Bitmap> =
        Single.create { emitter ->
            try {
                val original = applyToOriginal(originalPath)
                emitter.onSuccess(original)
            } catch (ex: Throwable) {
                emitter.onError(ex)
                ex.printStackTrace()
            }
        }

}
