package com.welrovik.jbo;

import android.graphics.Bitmap;

/**
 * Bitmap helpers. Plain Java: there is no native library behind them.
 */
public final class JniBitmapUtils {
    private JniBitmapUtils() {
    }

    /** Returns a mutable bitmap with the same pixels, recycling the source when it had to be copied. */
    public static Bitmap unMute(Bitmap bitmap) {
        if (bitmap.isMutable()) return bitmap;
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.recycle();
        return copy;
    }
}
