/*
 * Stand-in for the StickerView library (served by no registry), written from the app's calls: a
 * layer over the picture that holds stickers, moves them by touch and renders them onto the original.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private enum Mode { NONE, DRAG, TWO_FINGERS, ICON }

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Starts empty, so no corner icons are drawn or hit until setIcons is called; the library's
     * constructor installs default delete, zoom and flip icons.
     */
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private Mode mode = Mode.NONE;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    private long lastClickTime;
    private Sticker lastClicked;
    private int imageWidth;
    private float imageHeight;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        iconPaint.setColor(Color.WHITE);
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
        return this;
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /** Width in this view of the area that stands for the original picture. */
    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    private float areaWidth() {
        return imageWidth > 0 ? imageWidth : getWidth();
    }

    private float areaHeight() {
        return imageHeight > 0 ? imageHeight : getHeight();
    }

    /** Adds the sticker in the middle of the picture, at half its size, and makes it current. */
    public StickerView addSticker(Sticker sticker) {
        place(sticker);
        stickers.add(sticker);
        currentSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    private void place(Sticker sticker) {
        sticker.matrix.reset();
        float width = areaWidth(), height = areaHeight();
        // Before layout both sizes can be 0, and the sticker then keeps an identity matrix; the
        // library instead posts the add until the view has been laid out.
        if (width <= 0 || height <= 0) return;
        float scale = Math.min(width, height) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2f, (height - sticker.getHeight() * scale) / 2f);
    }

    public boolean removeCurrentSticker() {
        Sticker removed = currentSticker;
        if (removed == null || !stickers.remove(removed)) return false;
        currentSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(removed);
        invalidate();
        return true;
    }

    public void moveCurrentLayerUp() {
        int index = stickers.indexOf(currentSticker);
        if (index >= 0 && index < stickers.size() - 1) {
            Collections.swap(stickers, index, index + 1);
            invalidate();
        }
    }

    public void moveCurrentLayerDown() {
        int index = stickers.indexOf(currentSticker);
        if (index > 0) {
            Collections.swap(stickers, index, index - 1);
            invalidate();
        }
    }

    /**
     * Takes no direction and always mirrors left to right about the sticker's centre; the
     * library's flipCurrentSticker takes a direction argument.
     */
    public void flipCurrentSticker() {
        if (currentSticker == null) return;
        currentSticker.matrix.preScale(-1f, 1f, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(currentSticker);
        invalidate();
    }

    /** Puts the current sticker back where and how addSticker placed it. */
    public void resetCurrentSticker(MotionEvent event) {
        if (currentSticker == null) return;
        place(currentSticker);
        invalidate();
    }

    public void rotateCurrentSticker(MotionEvent event) {
        transformCurrentSticker(event, false, true);
    }

    public void zoomCurrentSticker(MotionEvent event) {
        transformCurrentSticker(event, true, false);
    }

    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        transformCurrentSticker(event, true, true);
    }

    private void transformCurrentSticker(MotionEvent event, boolean zoom, boolean rotate) {
        if (currentSticker == null) return;
        currentSticker.matrix.set(downMatrix);
        float distance = distance(midX, midY, event.getX(), event.getY());
        if (zoom && oldDistance > 0) {
            float scale = distance / oldDistance;
            currentSticker.matrix.postScale(scale, scale, midX, midY);
        }
        if (rotate) {
            currentSticker.matrix.postRotate(angle(midX, midY, event.getX(), event.getY()) - oldRotation, midX, midY);
        }
        invalidate();
    }

    /**
     * Draws every sticker onto the picture at originalPath, mapping the image area of this view onto
     * the picture's full size.
     */
    public Single<Bitmap> applyToOriginalRx(String originalPath) {
        return Single.fromCallable(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap original = BitmapFactory.decodeFile(originalPath, options);
            if (original == null) throw new IOException("Can't decode " + originalPath);
            Canvas canvas = new Canvas(original);
            float width = areaWidth(), height = areaHeight();
            if (width > 0 && height > 0) canvas.scale(original.getWidth() / width, original.getHeight() / height);
            for (Sticker sticker : new ArrayList<>(stickers)) sticker.draw(canvas);
            return original;
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (currentSticker == null || currentSticker.isLocked()) return;
        float[] c = currentSticker.corners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (BitmapStickerIcon icon : icons) {
            icon.x = c[icon.getPosition() * 2];
            icon.y = c[icon.getPosition() * 2 + 1];
            icon.draw(canvas, iconPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && (findIcon(event) != null || findSticker(event) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && !currentSticker.isLocked() && event.getPointerCount() >= 2) {
                    mode = Mode.TWO_FINGERS;
                    downMatrix.set(currentSticker.matrix);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == Mode.TWO_FINGERS && currentSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(currentSticker);
                }
                mode = Mode.NONE;
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = Mode.NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(event);
        if (currentIcon != null) {
            mode = Mode.ICON;
            float[] center = currentSticker.center();
            midX = center[0];
            midY = center[1];
            downMatrix.set(currentSticker.matrix);
            oldDistance = distance(midX, midY, downX, downY);
            oldRotation = angle(midX, midY, downX, downY);
            if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionDown(this, event);
            return true;
        }
        Sticker touched = findSticker(event);
        if (touched == null) {
            mode = Mode.NONE;
            return false;
        }
        currentSticker = touched;
        mode = Mode.DRAG;
        downMatrix.set(touched.matrix);
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(touched);
        invalidate();
        return true;
    }

    private void onMove(MotionEvent event) {
        if (mode == Mode.DRAG && currentSticker != null) {
            currentSticker.matrix.set(downMatrix);
            currentSticker.matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            invalidate();
        } else if (mode == Mode.TWO_FINGERS && currentSticker != null && event.getPointerCount() >= 2) {
            float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
            currentSticker.matrix.set(downMatrix);
            if (oldDistance > 0) {
                float scale = distance(x0, y0, x1, y1) / oldDistance;
                currentSticker.matrix.postScale(scale, scale, midX, midY);
            }
            currentSticker.matrix.postRotate(angle(x0, y0, x1, y1) - oldRotation, midX, midY);
            // This extra translation makes the sticker follow the fingers' midpoint; the library's
            // two-finger mode only scales and rotates about the midpoint fixed at pointer-down.
            currentSticker.matrix.postTranslate((x0 + x1) / 2f - midX, (y0 + y1) / 2f - midY);
            invalidate();
        } else if (mode == Mode.ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
    }

    private void onUp(MotionEvent event) {
        if (mode == Mode.ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionUp(this, event);
        } else if (mode == Mode.DRAG && currentSticker != null && onStickerOperationListener != null) {
            boolean click = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
            if (!click) {
                onStickerOperationListener.onStickerDragFinished(currentSticker);
            } else {
                onStickerOperationListener.onStickerClicked(currentSticker);
                // A double tap here needs the same sticker within the system double-tap timeout;
                // the library only compares the time since the last click with its own minimum
                // click delay.
                boolean doubleTap = lastClicked == currentSticker
                        && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
                if (doubleTap) onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                lastClicked = doubleTap ? null : currentSticker;
                lastClickTime = event.getEventTime();
            }
        }
        mode = Mode.NONE;
        currentIcon = null;
    }

    private BitmapStickerIcon findIcon(MotionEvent event) {
        if (currentSticker == null || currentSticker.isLocked()) return null;
        float[] c = currentSticker.corners();
        for (BitmapStickerIcon icon : icons) {
            icon.x = c[icon.getPosition() * 2];
            icon.y = c[icon.getPosition() * 2 + 1];
            if (icon.contains(event.getX(), event.getY())) return icon;
        }
        return null;
    }

    private Sticker findSticker(MotionEvent event) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.isLocked() && sticker.contains(event.getX(), event.getY())) return sticker;
        }
        return null;
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
