/* Part of the StickerView stand-in: an icon drawn in a circle at one corner of the current sticker. */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Unlike the library's icon, which extends DrawableSticker and implements StickerIconEvent, this
 * class is no Sticker and hands touches to a separate iconEvent.
 */
public class BitmapStickerIcon {
    private final Drawable drawable;
    private final int position;
    private float iconRadius = 30f;
    private int padding;
    private StickerIconEvent iconEvent;
    float x;
    float y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    public void setIconRadius(float iconRadius) {
        this.iconRadius = iconRadius;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    boolean contains(float touchX, float touchY) {
        float dx = touchX - x, dy = touchY - y;
        return dx * dx + dy * dy <= iconRadius * iconRadius;
    }

    void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, iconRadius, paint);
        if (drawable != null) {
            int inner = (int) iconRadius - padding;
            drawable.setBounds((int) x - inner, (int) y - inner, (int) x + inner, (int) y + inner);
            drawable.draw(canvas);
        }
    }
}
