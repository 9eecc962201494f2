/*
 * Draws a square color swatch built on an image view. Setting mSelected or mCustom reapplies
 * padding and redraws, and setImageColor tints a drawable for the image. In normal mode onDraw
 * paints a background circle under the image. In custom mode the circle is drawn only when
 * selected, over the image, with a hole cut out where a small dot in indicatorColor sits at the
 * bottom-right corner.
 */
package com.welrovik.instagrids.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Region
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.welrovik.basecomponents.utils.Utils
import com.welrovik.instagrids.R
import kotlin.math.min

class ColoredView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val smallColorIndicatorSize: Float
    private var selectedPadding: Int
    private var defaultPadding: Int
    /**
     * The setter also recolors paint, so the corner dot shows the new color on the next frame.
     */
    var indicatorColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            ViewCompat.postInvalidateOnAnimation(this)
        }

    private val paint: Paint

    private val backgroundPaint: Paint

    /**
     * Only changes what onDraw paints, since padding depends solely on mSelected.
     */
    var mCustom: Boolean = false
        set(value) {
            field = value
            invalidatePadding()
        }

    /**
     * Selected views get the larger padding, shrinking the image inside its circle.
     */
    var mSelected: Boolean = false
        set(value) {
            field = value
            invalidatePadding()
        }

    private fun setSelectedPadding(value: Int) {
        selectedPadding = value
        invalidatePadding()
    }

    /**
     * Must run only after both padding fields are set.
     */
    private fun invalidatePadding() {
        if (mSelected) {
            setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding)
        } else {
            setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }
        ViewCompat.postInvalidateOnAnimation(this)
    }

    init {

        selectedPadding = Utils.dpToPx(6, context);
        defaultPadding = Utils.dpToPx(2, context)
        smallColorIndicatorSize = Utils.dpToPx(6f, context)

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = resources.getColor(R.color.white_transparency_50)
    }

    // Keeps the view square, sized by the smaller of the two dimensions
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A 100x80 space takes the height spec for both sides, giving an 80x80 view.
        if (MeasureSpec.getSize(widthMeasureSpec) <= MeasureSpec.getSize(heightMeasureSpec)) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec)
        }
    }

    fun setImageColor(color: Int) {
        // mutate() keeps the color filter off other users of the same drawable resource.
        val drawable = resources.getDrawable(R.drawable.item_colored).mutate()
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        setImageDrawable(drawable)
    }

    override fun onDraw(canvas: Canvas) {
        if (!mCustom) {
            // Radius is half the smaller side minus defaultPadding; a 100px view with 4px padding
            // gets radius 46 at (50,50). The circle is drawn before super, so it sits beneath the
            // image.
            canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f,
                    min(measuredWidth, measuredHeight) / 2f - defaultPadding, backgroundPaint)
            super.onDraw(canvas)
            return
        }

        super.onDraw(canvas)

        if (mSelected) {
            val saveCount = canvas.save()
            // Cut the indicator's area out of the background circle
            val path = Path().apply {
                // The clip circle has twice the dot's radius, leaving a clear ring around it. With
                // a 12px size on a 100px view: center (94,94), clip radius 12, dot radius 6.
                addCircle(measuredWidth - smallColorIndicatorSize / 2f, measuredHeight - smallColorIndicatorSize / 2f,
                        smallColorIndicatorSize, Path.Direction.CW)
            }
            canvas.clipPath(path, Region.Op.DIFFERENCE)
            canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f,
                    min(measuredWidth, measuredHeight) / 2f - defaultPadding, backgroundPaint)
            // Restoring first keeps the dot itself from being clipped.
            canvas.restoreToCount(saveCount)

            canvas.drawCircle(measuredWidth - smallColorIndicatorSize / 2f, measuredHeight - smallColorIndicatorSize / 2f,
                    smallColorIndicatorSize / 2f, paint)
        }
    }
}
