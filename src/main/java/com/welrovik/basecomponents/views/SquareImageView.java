/*
 * Image view that can reshape its normal measured size into a square. The side is the measured
 * width, the measured height, their average or the smaller of the two. The two constructors that
 * take attributes read the mode once from the siv_orientation XML attribute, and every onMeasure
 * call then applies it. setImageBitmap also ignores bitmaps that are already recycled.
 */
package com.welrovik.basecomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrovik.basecomponents.R;

/**
 * Custom ImageView that set in specified
 * orientation ratio by width, height,
 * minimum or average of width and height
 */

public class SquareImageView extends AppCompatImageView {
    /**
     * Mode codes compared with the integer read from siv_orientation. NONE is also the value used
     * when the attribute is absent, and it leaves the parent's measurement as it is.
     */
    private final int NONE = -1;
    private final int BY_WIDTH = 0;
    private final int BY_HEIGHT = 1;
    private final int BY_AVERAGE = 2;
    private final int BY_MIN_VALUE = 3;

    private int width;
    private int height;
    /**
     * Keeps BY_WIDTH only when built with the one-argument constructor, since that constructor
     * never calls initialize.
     */
    private int orientation = BY_WIDTH;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        orientation = typedArray.getInt(R.styleable.SquareImageView_siv_orientation, NONE);

        typedArray.recycle();
        setDrawingCacheEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        height = getMeasuredHeight();
        width = getMeasuredWidth();

        if (orientation == NONE) {
            return;
        }

        switch (orientation) {
            case BY_WIDTH:
                setMeasuredDimension(width, width);
                break;
            case BY_HEIGHT:
                setMeasuredDimension(height, height);
                break;
            case BY_AVERAGE:
                // Example with a 300 by 200 measure: BY_AVERAGE gives (200+300)*0.5 = 250 square,
                // BY_MIN_VALUE gives 200 and BY_WIDTH gives 300. A code outside 0..3 matches no
                // case and keeps the parent's size.
                setMeasuredDimension((int) ((height + width) * 0.5f), (int) ((height + width) * 0.5f));
                break;
            case BY_MIN_VALUE:
                setMeasuredDimension(Math.min(width, height), Math.min(width, height));
                break;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Check if Bitmap is recycled before set it to ImageView
        if (bm == null || !bm.isRecycled()) {
            // A null bitmap still reaches the parent, while a recycled one is skipped and the
            // current image stays shown.
            super.setImageBitmap(bm);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable t) {
            // Ignore
        }
    }
}
