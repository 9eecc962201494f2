package com.welrovik.jbo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Holds a picture decoded at full size from a file until it is taken out. Plain Java: there is no
 * native library behind it.
 */
public class JniBitmapHolder {
    private Bitmap bitmap;

    public JniBitmapHolder(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeFile(path, options);
    }

    /** Hands the mutable bitmap over and lets go of it, so it can be taken only once. */
    public Bitmap getBitmapAndFree() {
        Bitmap out = bitmap;
        bitmap = null;
        return out;
    }
}
