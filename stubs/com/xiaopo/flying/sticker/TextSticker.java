/* Part of the StickerView stand-in: a sticker that shows one or more lines of text. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Drawable drawable;
    private int width = 1;
    private int height = 1;

    public TextSticker(Context context) {
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics()));
        resizeText();
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Measures the text again, so that the sticker's size fits what it now shows. */
    public TextSticker resizeText() {
        float widest = 1;
        String[] lines = text.split("\n", -1);
        for (String line : lines) widest = Math.max(widest, paint.measureText(line));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // In this stub, the sticker's size changes to fit the text: the width of the widest line,
        // and the line height times the number of lines. The library's resizeText instead shrinks
        // the text size to fit the sticker's bounds.
        width = (int) Math.ceil(widest);
        height = Math.max(1, (int) Math.ceil((metrics.descent - metrics.ascent) * lines.length));
        return this;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    protected void drawContent(Canvas canvas, int alpha) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        paint.setAlpha(alpha);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = -metrics.ascent;
        for (String line : text.split("\n", -1)) {
            canvas.drawText(line, 0, y, paint);
            y += metrics.descent - metrics.ascent;
        }
    }
}
