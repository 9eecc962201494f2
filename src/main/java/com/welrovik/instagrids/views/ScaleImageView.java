/*
 * Shows a bitmap through an image matrix that the user pans with one finger and pinch-zooms with
 * two, and overlays a three-column grid whose rows and highlighted cells come from a nine-value
 * grid matrix. setFrame fits the image so its shorter side fills the view width, and zoomTo scales
 * about a focal point within limits set there. After every change, cutting clamps and centres the
 * translation. onMeasure turns the grid matrix into a row count that fixes the view height, and
 * onDraw paints highlights and separator lines from it. getGridBitmap crops a source bitmap to the
 * visible region on an IO thread and paints the same highlights onto the crop.
 */
package com.welrovik.instagrids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrovik.basecomponents.utils.Utils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ScaleImageView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Scratch buffer reused by every getValue call, so a value read from it is only valid until
     * the next call.
     */
    private final float[] mMatrixValues = new float[9];
    String TAG = "logd";
    private Context mContext;
    /**
     * 最大のズーム値
     */
    private float MAX_SCALE = 5f;
    private int mWidth;
    private int mHeight;
    /**
     * 初期表示の拡大率
     */
    private float mScale;
    /**
     * Fit scale recorded in setFrame; zoomTo never goes below it and caps zoom at MAX_SCALE plus
     * this value.
     */
    private float mMinScale;
    /**
     * ピンチ中かどうか
     */
    private boolean isScaling;
    /**
     * Last single-finger position in view pixels; each move event pans by the difference from it.
     */
    private int mPrevMoveX;
    private int mPrevMoveY;
    /**
     * Finger distance at the previous pinch event, so each move zooms by the change since the last
     * event rather than since the pinch began.
     */
    private float mPrevDistance;
    private Matrix mMatrix;
    private Bitmap photo;
    /**
     * Image size in bitmap pixels, the basis of the fit scale in setFrame and of the displayed
     * size clamped in cutting.
     */
    private int mIntrinsicWidth;
    private int mIntrinsicHeight;
    private RectF screenFrame;

    //GRID PART

    private float width;
    private float height;
    private float cellSize;
    /**
     * Grid row count from 0 to 3, derived in onMeasure; it fixes the view height and which
     * separator lines onDraw paints.
     */
    private int lines;
    private Paint linePaint;
    private Paint clearPaint;
    private Paint colorPaint;
    private int gridColor = Color.WHITE;
    private int squareColor = Color.WHITE;
    /**
     * Read as a 3x3 cell table in row-major order, not as a transform: a value of 2 marks a
     * highlighted cell, and values of 1 and 2 decide which rows exist.
     */
    private Matrix gridMatrix;

    public ScaleImageView(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initialize();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        photo = bm;
        if(photo != null){
            mIntrinsicHeight = photo.getHeight();
            mIntrinsicWidth = photo.getWidth();
        }
        super.setImageBitmap(bm);
        // initialize recreates mMatrix and resets gridMatrix to the default one-row grid, so a
        // grid set before a new bitmap is lost; call setGridMatrix afterwards.
        initialize();
    }

    private void initialize() {
        initLinePaint();
        initClearPaint();
        initColorPaint();
        setScaleType(ImageView.ScaleType.MATRIX);
        mMatrix = new Matrix();
        Drawable d = getDrawable();
        if (d != null) {
            mIntrinsicWidth = d.getIntrinsicWidth();
            mIntrinsicHeight = d.getIntrinsicHeight();
            setOnTouchListener(this);
        }
        gridMatrix = new Matrix();
        // Default grid: only the first row is flagged, so onMeasure yields one row and a height of
        // one third of the width.
        gridMatrix.setValues(new float[]{1,1,1,0,0,0,0,0,0});
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a grid matrix no row count can be derived, so the size from the base measurement
        // stands.
        if (gridMatrix == null){
            return;
        }
        float[] values = new float[9];
        gridMatrix.getValues(values);
        lines = 0;
        // Each row is tested in turn and a later match overwrites an earlier one, so lines is the
        // number of the last flagged row; a grid with only the third row flagged still gives 3.
        if (values[0] == 1 || (values[0] == 2 && values[1] == 1) || (values[1] == 2 && values[2] == 1) || values[2] == 2) {
            lines = 1;
        }
        if (values[3] == 1 || (values[3] == 2 && values[4] == 1) || (values[4] == 2 && values[5] == 1) || values[5] == 2) {
            lines = 2;
        }
        if (values[6] == 1 || (values[6] == 2 && values[7] == 1) || (values[7] == 2 && values[8] == 1) || values[8] == 2) {
            lines = 3;
        }
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = 0;
        // Three equal columns; the height is one cell per row, e.g. width 1080 gives cellSize 360
        // and two rows give height 720.
        cellSize = width / 3f;
        switch (lines) {
            case 1:
                height = cellSize;
                break;
            case 2:
                height = cellSize * 2;
                break;
            case 3:
                height = width;
                break;
        }
        setMeasuredDimension((int) width, (int) height);
        // The layout params are overwritten too, so the parent lays the view out at the size
        // measured here.
        if (getLayoutParams() != null) {
            getLayoutParams().height = (int) height;
            getLayoutParams().width = (int) width;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            overlaySquare(canvas);
            if (lines <= 0) {
                return;
            }

            // Both vertical separators span the full grid height; horizontal separators are drawn
            // only between rows that exist.
            canvas.drawLine(cellSize, 0, cellSize, height, linePaint);
            canvas.drawLine(cellSize * 2, 0, cellSize * 2, height, linePaint);

            if (lines <= 1) {
                return;
            }

            canvas.drawLine(0, cellSize, width, cellSize, linePaint);
            if (lines <= 2) {
                return;
            }

            canvas.drawLine(0, cellSize * 2, width, cellSize * 2, linePaint);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Paints each cell whose grid value is 2 with the translucent square colour; onDraw calls it
     * before the lines so the lines stay on top.
     */
    private void overlaySquare(Canvas canvas) {
        try {
            float[] values = new float[9];
            gridMatrix.getValues(values);
            for (int i = 0; i < 9; i++) {
                if (values[i] != 2) {
                    continue;
                }
                canvas.drawRect(getRect(i), colorPaint);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private RectF getRect(int i) {
        return getRect(i, cellSize);
    }

    /**
     * Cell i sits in row i / 3 and column i % 3, e.g. i = 5 gives (2c, c, 3c, 2c) for cell size c;
     * any index outside 0 to 8 returns null.
     */
    private RectF getRect(int i, float cellSize) {
        switch (i) {
            case 0:
                return new RectF(0, 0, cellSize, cellSize);
            case 1:
                return new RectF(cellSize, 0, cellSize * 2, cellSize);
            case 2:
                return new RectF(cellSize * 2, 0, cellSize * 3, cellSize);
            case 3:
                return new RectF(0, cellSize, cellSize, cellSize * 2);
            case 4:
                return new RectF(cellSize, cellSize, cellSize * 2, cellSize * 2);
            case 5:
                return new RectF(cellSize * 2, cellSize, cellSize * 3, cellSize * 2);
            case 6:
                return new RectF(0, cellSize * 2, cellSize, cellSize * 3);
            case 7:
                return new RectF(cellSize, cellSize * 2, cellSize * 2, cellSize * 3);
            case 8:
                return new RectF(cellSize * 2, cellSize * 2, cellSize * 3, cellSize * 3);
        }
        return null;
    }

    private void initClearPaint() {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void initColorPaint() {
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setColor(squareColor);
        // Alpha 204 of 255 is 80% opacity; it must follow setColor, which replaces the alpha with
        // the colour's own.
        colorPaint.setAlpha(204);
        colorPaint.setStyle(Paint.Style.FILL);
    }

    private void initLinePaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.dpToPx(1,mContext));
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // フレーム内のサイズを取得
        screenFrame = new RectF(l, t, r, b);
        mWidth = r - l;
        mHeight = b - t;
        // スケーリング
        mMatrix.reset();

        // The shorter image side is scaled to the view width, e.g. a 4000x3000 image in a
        // 1080-wide view gets 0.36, leaving the longer side wider than the view and pannable.
        mScale = (mWidth / Math.min((float) mIntrinsicWidth, (float) mIntrinsicHeight));
        mMatrix.postScale(mScale, mScale);
        mMatrix.postTranslate(0, 0);
        setImageMatrix(mMatrix);
        // Records the fit scale as the lower zoom limit; the zoom cap is MAX_SCALE above it.
        mMinScale = mScale;

        // Clamping right after fitting centres the image along any axis where it is smaller than
        // the view.
        cutting();

        return super.setFrame(l, t, r, b);
    }

    /**
     * @param m         とりだすImageMatrix
     * @param valueType 取り出すデータのタイプ
     * @return 指定したデータ
     */
    protected float getValue(Matrix m, int valueType) {
        m.getValues(mMatrixValues);
        return mMatrixValues[valueType];
    }

    // X座標の拡大率を取り出す
    protected float getScale() {
        // setFrame and zoomTo always scale both axes by the same factor, so the X scale stands for
        // the whole zoom level.
        return getValue(mMatrix, Matrix.MSCALE_X);
    }

    // X座標の移動量を取り出す
    public float getTranslateX() {
        return getValue(mMatrix, Matrix.MTRANS_X);
    }

    // Y座標の移動量を取り出す
    protected float getTranslateY() {
        return getValue(mMatrix, Matrix.MTRANS_Y);
    }

    /**
     * 拡大縮小
     *
     * @param fx 中心点
     * @param fy 中心点
     */
    protected void maxZoomTo(int fx, int fy) {
        //拡大されている場合
        if (mMinScale != getScale() && getScale() - mMinScale > 0.1f) {
            // 1/getScale()する事で補正
            zoomTo(mMinScale / getScale(), fx, fy);
            //通常時
        } else {
            // Toggles the zoom: more than 0.1 above the fit scale returns to it, otherwise it
            // jumps to the cap; both factors are divided by the current scale because zoomTo
            // multiplies it.
            zoomTo((MAX_SCALE + mMinScale) / getScale(), fx, fy);
        }
    }

    /**
     * 拡大縮小
     *
     * @param scale 倍率
     * @param x     中心点
     * @param y     中心点
     */
    public void zoomTo(float scale, int x, int y) {
        // Rejects a step instead of clamping it, e.g. with fit 0.36 and MAX_SCALE 5 any step
        // ending above 5.36 is ignored; zooming out is only bounded by the fit scale.
        if (getScale() * scale < mMinScale) {
            return;
        }
        if (scale >= 1 && getScale() * scale > MAX_SCALE + mMinScale) {
            return;
        }

        // スケーリング
        mMatrix.postScale(scale, scale);
        // Scaling about the origin shifts the picture, so the first translation restores the view
        // centre and the next two move that centre by the focal point's offset from it.
        mMatrix.postTranslate(-(mWidth * scale - mWidth) / 2, -(mHeight * scale - mHeight) / 2);
        mMatrix.postTranslate(-(x - mWidth / 2) * scale, 0);
        mMatrix.postTranslate(0, -(y - mHeight / 2) * scale);
        setImageMatrix(mMatrix);
    }

    /**
     * 表示をカットする
     */
    public void cutting() {
        // Displayed image size; e.g. 1440 wide in a 1080 view keeps translateX between -360 and 0,
        // so no empty space shows at either edge.
        final int width = (int) (mIntrinsicWidth * getScale());
        final int height = (int) (mIntrinsicHeight * getScale());

        if (getTranslateX() < -(width - mWidth)) {
            mMatrix.postTranslate(-(getTranslateX() + width - mWidth), 0);
        }
        if (getTranslateX() > 0) {
            mMatrix.postTranslate(-getTranslateX(), 0);
        }
        if (getTranslateY() < -(height - mHeight)) {
            mMatrix.postTranslate(0, -(getTranslateY() + height - mHeight));
        }
        if (getTranslateY() > 0) {
            mMatrix.postTranslate(0, -getTranslateY());
        }
        //Horizontal center
        if (width < mWidth) {
            mMatrix.postTranslate((mWidth - width) / 2, 0);
        }
        //vertical center
        if (height < mHeight) {
            mMatrix.postTranslate(0, (mHeight - height) / 2);
        }
        setImageMatrix(mMatrix);
    }

    /**
     * 2点間の距離を返す
     *
     * @param sx 1つめのX座標
     * @param ax 2つめのX座標
     * @param sy 1つめのY座標
     * @param ay 2つめのY座標
     * @return 距離
     */
    private float distance(float sx, float ax, float sy, float ay) {
        float x = sx - ax;
        float y = sy - ay;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * スクリーンの対角線の長さを返す
     *
     * @return スクリーンの対角線の長さ
     */
    private float dispDistance() {
        // The view diagonal normalises pinch movement, so the zoom per pixel of finger travel does
        // not depend on the view size.
        return (float) Math.sqrt(mWidth * mWidth + mHeight * mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dScale;
        int disX;
        int disY;

        final int pointerCount = event.getPointerCount();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_2_DOWN:
                // A second finger starts a pinch; a single finger only records the pan origin.
                if (pointerCount >= 2) {
                    mPrevDistance = distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                    isScaling = true;

                } else {
                    mPrevMoveX = (int) event.getX();
                    mPrevMoveY = (int) event.getY();
                }
                // fall through: a press is handled like a move
            case MotionEvent.ACTION_MOVE:
                // Falling through from a press, the distance change is zero, so the press zooms by
                // 1 and pans by 0. Otherwise, e.g. with a 1500 px diagonal, fingers spreading by
                // 30 px give 1.02, squared to a 1.0404 zoom about the view centre.
                if (pointerCount >= 2 && isScaling) {
                    final float scale = this.distance(event.getX(0), event.getX(1), event.getY(0), event.getY(1));
                    dScale = (scale - mPrevDistance) / dispDistance();
                    mPrevDistance = scale;
                    dScale += 1;
                    zoomTo(dScale * dScale, mWidth / 2, mHeight / 2);
                    cutting();
                } else if (!isScaling) {
                    disX = mPrevMoveX - (int) event.getX();
                    disY = mPrevMoveY - (int) event.getY();
                    mPrevMoveX = (int) event.getX();
                    mPrevMoveY = (int) event.getY();
                    mMatrix.postTranslate(-disX, -disY);
                    cutting();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_2_UP:
                // The pointer count still includes the lifting finger, so isScaling is cleared
                // only when the last finger lifts or on a pointer-up with one pointer.
                if (event.getPointerCount() <= 1) {
                    isScaling = false;

                }
                return true;
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        // Registered only when a drawable exists, the listener hands the event to the base view
        // handling; by View dispatch rules a true result keeps this class's onTouchEvent from
        // running.
        return super.onTouchEvent(e);
    }


    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
        linePaint.setColor(gridColor);
        invalidate();
    }

    /**
     * Both a redraw and a new layout are requested because onMeasure derives the row count and
     * view height from this matrix.
     */
    public void setGridMatrix(Matrix gridMatrix) {
        this.gridMatrix = gridMatrix;
        invalidate();
        requestLayout();
    }

    public void setSquareColor(int squareColor) {
        this.squareColor = squareColor;
        colorPaint.setColor(squareColor);
        colorPaint.setAlpha(204);
        invalidate();
    }

    /**
     * Maps the visible region to photo pixels and then to source pixels. With scale 0.36 and
     * transX -180, left is 500 and the right edge 500 + 1080 / 0.36 = 3500, clamped to the photo
     * width; a source twice the photo size gives kX = 2 and a crop from x 1000 that is 6000 wide.
     */
    private Single<Bitmap> generate(Bitmap source, boolean gc) {
        return Single.create(emitter -> {
            float[] matrixValues = new float[9];
            mMatrix.getValues(matrixValues);

            float transX = matrixValues[Matrix.MTRANS_X];
            float transY = matrixValues[Matrix.MTRANS_Y];

            float kX = ((float) source.getWidth()) / photo.getWidth();
            float kY = ((float) source.getHeight()) / photo.getHeight();

            float scaleW = matrixValues[Matrix.MSCALE_X];
            float scaleH = matrixValues[Matrix.MSCALE_Y];
            int left = Math.abs(Math.round(transX / scaleW));
            int top = Math.abs(Math.round(transY / scaleH));

            int right = Math.round(left + getMeasuredWidth() / scaleW);
            right = right > photo.getWidth() ? photo.getWidth() : right;

            int bottom = Math.round(top + getMeasuredHeight() / scaleH);
            bottom = bottom > photo.getHeight() ? photo.getHeight() : bottom;

            Rect rect = new Rect(left, top, right, bottom);
            Bitmap cropped = Bitmap.createBitmap(source, (int) (rect.left * kX), (int) (rect.top * kY), (int) (rect.width() * kX), (int) (rect.height() * kY), null, true);
            // A crop of a whole immutable source is the source itself; the grid is drawn onto it.
            if (!cropped.isMutable()) cropped = cropped.copy(cropped.getConfig(), true);
            // When gc is set the caller hands over the source, which is recycled once the crop is
            // made; getGridBitmap() passes false, so the displayed photo survives.
            if (gc) {
                source.recycle();
                Runtime.getRuntime().gc();
            }
            emitter.onSuccess(cropped);
        });
    }

    public Single<Bitmap> getGridBitmap() {
        return getGridBitmap(photo, false);
    }

    public Single<Bitmap> getGridBitmap(Bitmap source, boolean gc) {
        return generate(source, gc)
                .doOnError(Throwable::printStackTrace)
                .flatMap(originBitmap -> {
                    Canvas overlayCanvas = new Canvas(originBitmap);
                    // Cells are sized from the crop width with integer division, so highlights
                    // match the crop rather than the view's cell size.
                    int cellSize = originBitmap.getWidth() / 3;
                    float[] values = new float[9];
                    gridMatrix.getValues(values);
                    for (int i = 0; i < 9; i++) {
                        if (values[i] != 2) {
                            continue;
                        }
                        overlayCanvas.drawRect(getRect(i, cellSize), colorPaint);
                    }


                    return Single.fromCallable(() -> originBitmap);
                }).subscribeOn(Schedulers.io());
    }

    public int getLines() {
        return lines;
    }

}
