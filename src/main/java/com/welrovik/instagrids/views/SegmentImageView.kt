/*
 * Overlays grid guides on an image view by tracking where its drawable lands inside the view.
 * Measuring and each image setter recompute the fitted rectangle, and onDraw reads it to place
 * vertical guides at the image's thirds and, depending on lines, one or two horizontal guides
 * across the image. Changing lines only schedules a redraw and does not refit the rectangle.
 */
package com.welrovik.instagrids.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R

/**
 * Draws two vertical guides at a third and two thirds of the fitted image, plus horizontal guides
 * over it; nothing is overlaid without a drawable.
 */
class SegmentImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0)
    :AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Left and top stay at zero; onMeasure fills in right and bottom, so until the first measure
     * the fit target is empty.
     */
    private var viewRect = RectF(0F, 0F, 0F, 0F)
    private var imageRect = RectF(0F, 0F, 0F, 0F)
    /**
     * The drawable's bounds after fitting into the view, in view coordinates; onDraw reads only
     * this rectangle.
     */
    private var drawImageRect = RectF(0F, 0F, 0F, 0F)
    /**
     * 2 draws one horizontal guide and 3 draws two; any other value, including the default 1,
     * draws none.
     */
    var lines = 1
    @SuppressLint("ResourceAsColor")
    set(value) {
        field = value
        // Schedules a redraw on the next animation frame so the new guides show up.
        ViewCompat.postInvalidateOnAnimation(this)
    }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = resources.getColor(R.color.colorPrimaryDark)
        // A 1dp stroke converted to pixels for this screen's density.
        strokeWidth = Utils.dpToPx(1F, context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewRect.right = measuredWidth.toFloat()
        viewRect.bottom = measuredHeight.toFloat()
        // Runs after super so the measured size is known; a drawable set before the first measure
        // is fitted correctly only from here.
        invalidateImageRect()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // Refit after super so drawable already returns the new image.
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

    // Fits the drawable's intrinsic bounds into the view, as the image is drawn centered
    private fun invalidateImageRect(){
        // With no drawable the rectangles keep their old values, which is harmless because onDraw
        // draws no guides then.
        drawable?.let {
            imageRect.right = it.intrinsicWidth.toFloat()
            imageRect.bottom = it.intrinsicHeight.toFloat()

            // Works on a copy, so imageRect keeps the unscaled intrinsic size.
            drawImageRect.set(imageRect)

            val mat = Matrix()
            // CENTER scales uniformly and centres: a 600x300 image in a 300x300 view scales by 0.5
            // to 300x150 and gives (0, 75, 300, 225).
            mat.setRectToRect(drawImageRect, viewRect, Matrix.ScaleToFit.CENTER)

            mat.mapRect(drawImageRect)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first so the guides sit on top of it.
        super.onDraw(canvas)

        drawable?.let {
            // These sit at the image's column borders and span the whole view height: a 150-wide
            // image centred in a 300-wide view gets guides at x=125 and x=175.
            canvas.drawLines(
                floatArrayOf(
                    drawImageRect.left + drawImageRect.width()/3f, 0f,
                    drawImageRect.left + drawImageRect.width()/3f, measuredHeight.toFloat(),
                    drawImageRect.left + drawImageRect.width()/3f *2f, 0f,
                    drawImageRect.left + drawImageRect.width()/3f *2f, measuredHeight.toFloat()
                ),
                paint
            )
            // Unlike the vertical guides, these span only the image's width. With top 75 and
            // height 150, 2 gives y=150 and 3 gives y=125 and y=175.
            when(lines){
                2-> {
                    canvas.drawLine(drawImageRect.left, drawImageRect.top + drawImageRect.height() * 0.5f,
                            drawImageRect.right, drawImageRect.top + drawImageRect.height() * 0.5f,
                        paint
                    )
                }
                3->{
                    canvas.drawLine(drawImageRect.left, drawImageRect.top + drawImageRect.height() * 0.33333334f,
                            drawImageRect.right, drawImageRect.top + drawImageRect.height() * 0.33333334f,
                        paint
                    )
                    canvas.drawLine(drawImageRect.left, drawImageRect.top + drawImageRect.height() * 0.6666667f,
                            drawImageRect.right, drawImageRect.top + drawImageRect.height() * 0.6666667f,
                        paint
                    )
                }
            }
        }

    }
}
