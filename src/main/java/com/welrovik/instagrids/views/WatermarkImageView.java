/*
 * Square image view that paints a watermark drawable near the bottom of any image it shows unless
 * showLogo(false) was called. The mark spans the middle 80% of the width, ends 10% above the
 * bottom and keeps its aspect ratio.
 */
package com.welrovik.instagrids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.welrovik.basecomponents.views.SquareImageView;
import com.welrovik.instagrids.R;

public class WatermarkImageView extends SquareImageView{

    private static final String TAG = "logd";
    private boolean show = true;


    public WatermarkImageView(Context context) {
        super(context);
    }

    public WatermarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || !show){
            return;
        }
        Drawable watermark = getResources().getDrawable(R.drawable.watermark);
        int width = canvas.getWidth(),height = canvas.getHeight();
        // E.g. on a 1000x1000 canvas a 500x100 watermark spans 800 px, so its height is 160 and
        // its bounds are (100, 740, 900, 900).
        float paddingLeft = width /10f, paddingBottom = height - height / 10f, paddingRight = width - paddingLeft;

        // keep the watermark's aspect ratio across the padded width
        float wHeight = watermark.getIntrinsicHeight() / (watermark.getIntrinsicWidth() / (width - 2f * paddingLeft));

        watermark.setBounds((int)paddingLeft, (int)(paddingBottom - wHeight), (int)paddingRight, (int)paddingBottom);
        watermark.draw(canvas);
    }

    public void showLogo(boolean b) {
        show = b;
        // The redraw is posted for the next animation frame.
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
