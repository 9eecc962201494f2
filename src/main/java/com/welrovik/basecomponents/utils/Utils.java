/*
 * Static helpers for Android media and a few unrelated small tasks. Shared content URIs are copied
 * into the photo cache dir and bitmaps are loaded, optionally downscaled, through Glide. Bitmaps
 * are written as JPEG to app dirs, or to the public Pictures dir and then registered in MediaStore
 * with an EXIF make and GPS tag. The Rx methods build deferred Singles whose work runs on the io
 * scheduler at subscription. Inside save the order is: compress to file, write EXIF, close, insert
 * the gallery row, then recycle. Shared state is limited to the SecureRandom used by randomString
 * and the StringBuilder reused by GPS.convert.
 */
package com.welrovik.basecomponents.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welrovik.basecomponents.BaseApp;
import com.welrovik.basecomponents.BaseConstants;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Utils {

    /**
     * The 62 characters randomString picks from, each by a uniform index drawn from rnd.
     */
    private static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static SecureRandom rnd = new SecureRandom();

    /**
     * Scales by display density, e.g. 8 dp at density 2.75 gives 22.0 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The int overload truncates toward zero, e.g. 3 dp at density 1.5 gives 4.5, which becomes 4.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static String getName(String photoExtension) {
        // Builds the name from the current milliseconds in lowercase hex, e.g. 1000 ms gives
        // "3e8.jpg". Two calls in the same millisecond with the same extension give the same name.
        return Long.toHexString(System.currentTimeMillis()) + "." + photoExtension;
    }

    /**
     * Log tag shared by getImage and addVideoToGallery.
     */
    private static String TAG = "logd";

    /**
     * Handle a shared media uri by copying it to the cache dir
     *
     * @param uri     StreamUri form intent
     * @param context Context
     * @return absolute image path
     */
    public static Single<String> handleMediaUri(final Uri uri, final Context context) {
        // A null uri yields an error Single instead of throwing, so callers see it through
        // onError.
        if (uri != null) {
            return copyToCacheObservable(uri, context).subscribeOn(Schedulers.io());
        } else {
            return Single.error(new RuntimeException("Stream uri is null"));
        }
    }

    /**
     * Copy file from uri to cache dir
     *
     * @param uri     Uri to copy
     * @param context Context
     * @return absolute file path in cache
     */
    public static Single<String> copyToCacheObservable(final Uri uri, final Context context) {
        // Nothing runs until subscription; the Single then emits the absolute path of a new file
        // under the photo cache dir.
        return Single.create(e -> {
            int count;
            String photoExtension;
            InputStream in = null;
            BufferedOutputStream out = null;

            // The resolver's MIME type decides the extension when it is known.
            String type = context.getContentResolver().getType(uri);

            if (type != null) {
                // Takes the subtype after the slash, e.g. "image/jpeg" gives "jpeg". This is
                // outside the try, so a type with no slash throws out of the lambda and
                // Single.create reports it as an error.
                photoExtension = type.split("/")[1];
            } else {
                String[] parts = uri.toString().split("\\.");
                photoExtension = parts[parts.length - 1];
            }
            //create cache dir and photo file
            File cacheDir = BaseApp.Companion.getPhotoCacheDirectory();
            cacheDir.mkdirs();
            // The file name comes from getName, so it is <hex millis>.<extension>.
            File photoToSend = new File(cacheDir, Utils.getName(photoExtension));
            byte data[] = new byte[2048];

            try {
                in = context.getContentResolver().openInputStream(uri);
                out = new BufferedOutputStream(new FileOutputStream(photoToSend));

                // Copies in 2048-byte chunks until read returns -1 at end of stream.
                while ((count = in.read(data)) > 0) {
                    out.write(data, 0, count);
                }

                e.onSuccess(photoToSend.getAbsolutePath());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // Every failure, including a null or unreadable stream, is wrapped with the
                // cause's text, and any partly written file stays in the cache dir.
                e.onError(new RuntimeException("Can't copy to device: " + throwable));
            } finally {
                // Each stream is closed in its own try so that a failure closing one still lets
                // the other close.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Load bitmap from file path without resizing
     *
     * @param filePath
     * @param context
     * @return Single with loaded bitmap
     */
    public static Single<Bitmap> getImage(Context context, final String filePath) {
        // A maxSize of -1 means the image keeps its own size.
        return getImage(context, filePath, -1);
    }

    /**
     * Get image from file path. If max size != -1, than resize image
     *
     * @param filePath file path
     * @param maxSize  max size for resize image
     */
    public static Single<Bitmap> getImage(Context context, final String filePath, final int maxSize) {
        return Single.<Bitmap>create(e -> {
            if (filePath == null) {
                e.onError(new Exception("Image path is null"));
                return;
            }

            //image resize logic
            int widthTemp, heightTemp;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds-only decode fills outWidth and outHeight without allocating pixels, so
            // the target size can be computed cheaply.
            BitmapFactory.decodeFile(filePath, options);

            // Resizes only when a limit is given and at least one side exceeds it.
            if (-1 != maxSize && (options.outWidth > maxSize || options.outHeight > maxSize)) {
                // Scales by the longer side, e.g. 4000x3000 with maxSize 1000 gives percent 0.25
                // and a target of 1000x750.
                float percent = options.outWidth > options.outHeight ? (float) maxSize / options.outWidth : (float) maxSize / options.outHeight;
                widthTemp = (int) (options.outWidth * percent);
                heightTemp = (int) (options.outHeight * percent);
            } else {
                // Integer.MIN_VALUE is Glide's original-size marker, so the image loads at its own
                // dimensions.
                widthTemp = Integer.MIN_VALUE;
                heightTemp = Integer.MIN_VALUE;
            }

            // Hardware bitmaps are disabled so the pixels stay in ordinary memory. Both caches are
            // skipped, so every call decodes the file again.
            RequestOptions requestOptions = new RequestOptions()
                    .disallowHardwareConfig()
                    .fitCenter()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            // get() blocks the io thread until Glide finishes; a failure throws here and reaches
            // the subscriber as an error.
            Bitmap bitmap = Glide.with(context)
                    .asBitmap()
                    .load(filePath)
                    .apply(requestOptions)
                    .submit(widthTemp, heightTemp)
                    .get();

            Log.d(TAG, "Get image return bitmap size: " + bitmap.getWidth() + "x" + bitmap.getHeight());

            // If the subscriber is gone, e.g. disposed by the 90-second timeout below that swaps
            // in a TimeoutException, the bitmap is recycled instead of emitted.
            if (!e.isDisposed()) {
                e.onSuccess(bitmap);
            } else {
                bitmap.recycle();
                Runtime.getRuntime().gc();
            }
        }).timeout(90, TimeUnit.SECONDS, Single.error(new TimeoutException("Loading bitmap over 1 minute, timeout"))).subscribeOn(Schedulers.io());
    }

    /**
     * Writes to BaseApp's cache directory, while saveToCacheRx writes to its photo cache
     * directory.
     */
    public static Single<String> saveToFilesRx(final Bitmap bitmap, final boolean doRecycle) {
        return saveToRx(bitmap, doRecycle, BaseApp.Companion.getCacheDirectory());
    }

    public static Single<String> saveToCacheRx(final Bitmap bitmap, final boolean doRecycle) {
        return saveToRx(bitmap, doRecycle, BaseApp.Companion.getPhotoCacheDirectory());
    }

    /**
     * Writes a quality-100 JPEG named by getName("jpg") and emits its path. With doRecycle set,
     * the caller must not use the bitmap after the Single succeeds.
     */
    public static Single<String> saveToRx(final Bitmap bitmap, final boolean doRecycle, final File directory) {
        return Single.<String>create(e -> {
            if (bitmap == null) {
                e.onError(new RuntimeException("Bitmap is null"));
            } else {
                directory.mkdirs();
                final File file = new File(directory, getName("jpg"));
                // The stream is opened outside any try, so an IO failure throws out of the lambda
                // and Single.create delivers it as an error.
                OutputStream fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();
                if (doRecycle) bitmap.recycle();
                e.onSuccess(file.getPath());
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Only registers an existing file path in MediaStore and writes no image data; it returns the
     * resolver's insert result as is.
     */
    public static Uri addImagePNGToGallery(final ContentResolver cr, final String filePath,
                                           final String name)
            throws Exception {
        final ContentValues values = new ContentValues();

        values.put(Images.Media.TITLE, name);
        values.put(Images.Media.DISPLAY_NAME, name);
        values.put(Images.Media.DESCRIPTION, "");
        values.put(Images.Media.MIME_TYPE, "image/png");
        // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds.
        values.put(Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(Images.Media.DATA, filePath);

        return cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static Uri addImageWEBPToGallery(final ContentResolver cr, final String filePath,
                                            final String name)
            throws Exception {
        final ContentValues values = new ContentValues();

        values.put(Images.Media.TITLE, name);
        values.put(Images.Media.DISPLAY_NAME, name);
        values.put(Images.Media.DESCRIPTION, "");
        values.put(Images.Media.MIME_TYPE, "image/webp");
        values.put(Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(Images.Media.DATA, filePath);

        return cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static Uri addGifToGallery(final ContentResolver cr, final String filePath, final String name)
            throws Exception {
        final ContentValues values = new ContentValues();

        values.put(Images.Media.TITLE, name);
        values.put(Images.Media.DISPLAY_NAME, name);
        values.put(Images.Media.DESCRIPTION, "");
        values.put(Images.Media.MIME_TYPE, "image/gif");
        values.put(Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(Images.Media.DATA, filePath);

        return cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Reads the duration in milliseconds from the file's metadata. If it can't be read, the row is
     * inserted without a duration.
     */
    public static Uri addVideoToGallery(final ContentResolver cr, final String filePath, final String name)
            throws Exception {
        Long duration = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration makes Long.valueOf throw NumberFormatException, which the
            // IllegalArgumentException catch also covers.
            duration = Long.valueOf(time);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not metadata was read.
            retriever.release();
        }

        Log.d(TAG, "addVideoToGallery: " + duration);

        final ContentValues values = new ContentValues();
        values.put(Images.Media.TITLE, name);
        values.put(Images.Media.DISPLAY_NAME, name);
        values.put(Images.Media.DESCRIPTION, "");
        values.put(Images.Media.MIME_TYPE, "video/mp4");
        if (duration != null) values.put(Video.Media.DURATION, duration);
        values.put(Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(Images.Media.DATA, filePath);

        // Unlike the image helpers, the row goes into the video collection.
        return cr.insert(Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * All four public overloads go through save; the overloads without a recycle flag keep the
     * bitmap.
     */
    public static Uri saveJPG(Bitmap bitmap, String fileName, Context context, boolean recycle) throws Exception {
        return save(bitmap, fileName, context, Mimes.JPG, recycle);
    }

    public static Uri savePNG(Bitmap bitmap, String fileName, Context context, boolean recycle) throws Exception {
        return save(bitmap, fileName, context, Mimes.PNG, recycle);
    }

    public static Uri saveJPG(Bitmap bitmap, String fileName, Context context) throws Exception {
        return save(bitmap, fileName, context, Mimes.JPG, false);
    }

    public static Uri savePNG(Bitmap bitmap, String fileName, Context context) throws Exception {
        return save(bitmap, fileName, context, Mimes.PNG, false);
    }

    //----------- SAVE IMAGES TO GALLARY ------------------------

    private static Uri save(Bitmap b, String filename, Context context, Mimes mime, boolean doRecycle) throws Exception {
        // Null bitmaps are rejected before any file or directory is touched.
        if (b == null) throw new Exception("Bitmap must not to be null");

        // Replaces each of \ / : * ? " < > | with a dot, e.g. "a/b:c" becomes "a.b.c".
        filename = filename.replaceAll("[\\\\/:*?\"<>|]", ".");

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        file.mkdirs();

        // Appends the extension unless the name already ends with it, e.g. "shot" gives
        // "shot.png". The check is case-sensitive, so "shot.PNG" becomes "shot.PNG.png".
        File newFile = new File(file.getAbsolutePath(), (filename.endsWith(mime.toString()) ? filename : (filename + mime.toString())));
        OutputStream fOut = new FileOutputStream(newFile);
        b.compress(mime.getCompressFormat(), 100, fOut);

        setExifInformation(newFile);

        fOut.flush();
        fOut.close();

        Uri uri;
        // The switch picks the gallery helper per format; anything not matched is registered as
        // JPEG.
        switch (mime) {
            case PNG:
                uri = Utils.addImagePNGToGallery(context.getContentResolver(), newFile.getAbsolutePath(), newFile.getName());
                break;
            case JPG:
                uri = PhotoUtils.addImageJPEGToGallery(context.getContentResolver(), newFile.getAbsolutePath(), newFile.getName(), b);
                break;
            case WEBP:
                uri = Utils.addImageWEBPToGallery(context.getContentResolver(), newFile.getAbsolutePath(), newFile.getName());
                break;
            default:
                uri = PhotoUtils.addImageJPEGToGallery(context.getContentResolver(), newFile.getAbsolutePath(), newFile.getName(), b);
                break;
        }

        // Recycled only after the gallery insert, which writes the bitmap itself on API 29 and up.
        if (doRecycle) {
            b.recycle();
            Runtime.getRuntime().gc();
        }

        // A null insert result becomes an exception, though the file has already been written to
        // Pictures.
        if (uri == null) {
            throw new Exception("After save image uri is null");
        } else return uri;
    }

    /**
     * All failures are caught and printed, so a save never fails because of EXIF.
     */
    private static void setExifInformation(File photoFile) {
        try {
            final ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_MAKE, "Make by EXAMPLESTUDIO");

            // GPS tags are written only when both preference keys exist. The values are stored as
            // strings; if either fails to parse, the exception skips saveAttributes, so the Make
            // tag is not saved either.
            if (PrefsUtils.prefsContains(BaseConstants.PREFS_LAST_KNOWN_LAT) && PrefsUtils.prefsContains(BaseConstants.PREFS_LAST_KNOWN_LNG)) {
                double latitude = Double.parseDouble(PrefsUtils.prefsGetString(BaseConstants.PREFS_LAST_KNOWN_LAT, ""));
                double longitude = Double.parseDouble(PrefsUtils.prefsGetString(BaseConstants.PREFS_LAST_KNOWN_LNG, ""));

                final String strLatitude = GPS.convert(latitude);
                final String latitudeRef = GPS.latitudeRef(latitude);
                final String strLongitude = GPS.convert(longitude);
                final String longitudeRef = GPS.longitudeRef(longitude);

                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, strLatitude);
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);

                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, strLongitude);
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
            }

            exif.saveAttributes();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Formats coordinates for EXIF: convert produces the degrees/minutes/seconds rationals and the
     * ref methods give the hemisphere letter.
     */
    private static class GPS {
        /**
         * One builder is reused by every convert call and cleared at the start of each.
         */
        private static StringBuilder sb = new StringBuilder(20);

        /**
         * Converts a latitude or longitude to the EXIF rational form
         * degrees/1,minutes/1,seconds*1000/1000, (the sign is dropped).
         *
         * @return A String object containing the absolute coordinate as rationals.
         */
        public static final String convert(double latLong) {
            // Trace for -33.75: abs gives 33.75, degree 33, then 2025 - 1980 = 45 gives minute 45,
            // then 0 seconds, so the result is "33/1,45/1,0/1000," with its trailing comma.
            latLong = Math.abs(latLong);
            int degree = (int) latLong;
            latLong *= 60;
            latLong -= (degree * 60.0d);
            int minute = (int) latLong;
            latLong *= 60;
            latLong -= (minute * 60.0d);
            int second = (int) (latLong * 1000.0d);

            sb.setLength(0);
            sb.append(degree);
            sb.append("/1,");
            sb.append(minute);
            sb.append("/1,");
            sb.append(second);
            sb.append("/1000,");
            return sb.toString();
        }

        /**
         * Returns the latitude reference for a given latitude.
         *
         * @param latitude The latitude to interpret.
         * @return Either 'S' or 'N', depending on {@code latitude}.
         */
        public static String latitudeRef(double latitude) {
            // Zero counts as north.
            return latitude < 0.0d ? "S" : "N";
        }

        /**
         * Returns the longitude reference for a given longitude.
         *
         * @param longitude The longitude to interpret.
         * @return Either 'W' or 'E', depending on {@code longitude}.
         */
        public static String longitudeRef(final double longitude) {
            // Zero counts as east.
            return longitude < 0.0d ? "W" : "E";
        }
    }

    /**
     * Each constant carries the file extension returned by toString, which save uses as the name
     * suffix alongside the matching compress format.
     */
    private enum Mimes {
        PNG(".png"),
        JPG(".jpg"),
        WEBP(".webp");

        Mimes(String mime) {
            this.mime = mime;
        }

        String mime;

        @Override
        public String toString() {
            return mime;
        }

        public Bitmap.CompressFormat getCompressFormat() {
            switch (this) {
                case PNG:
                    return Bitmap.CompressFormat.PNG;
                case JPG:
                    return Bitmap.CompressFormat.JPEG;
                case WEBP:
                    return Bitmap.CompressFormat.WEBP;
            }
            return Bitmap.CompressFormat.JPEG;
        }
    }

    /**
     * Draws the drawable into the bottom-right corner of the bitmap itself and returns the same
     * bitmap, so the bitmap must be mutable for the Canvas. Here size is a fraction of the bitmap
     * width, and k scales the drawable's height to match. Example: a 1000x800 bitmap, size 0.2,
     * padding 10 and a 100x50 drawable give k = 2 and bounds (790, 690, 990, 790).
     */
    public static Bitmap addWatermark(Bitmap bitmap, Drawable drawable, float size, int padding) {
        Canvas canvas = new Canvas(bitmap);
        float k = (bitmap.getWidth() * size) / drawable.getIntrinsicWidth();
        int left = (int) (bitmap.getWidth() - padding - bitmap.getWidth() * size);
        int top = (int) (bitmap.getHeight() - padding - drawable.getIntrinsicHeight() * k);
        int right = bitmap.getWidth() - padding;
        int bottom = bitmap.getHeight() - padding;

        Rect bounds = new Rect(left, top, right, bottom);
        // When the mark plus padding is taller than the bitmap, d is negative, so left and top
        // move in by |d| and the box shrinks. E.g. height 100, padding 10 and a mark height of 90
        // give d = -10 and a height of 80.
        if (bounds.height() + 2 * padding > bitmap.getHeight()) {
            int d = bitmap.getHeight() - bounds.height() - padding * 2;
            bounds.left -= d;
            bounds.top -= d;
        }

        drawable.setBounds(bounds);
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Finds the MediaStore row whose DATA equals the file's absolute path and returns its id-based
     * content URI. Otherwise it inserts a row if the file exists, and returns null if it does not.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                Images.Media.EXTERNAL_CONTENT_URI, new String[]{Images.Media._ID},
                Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(Images.Media._ID));
            cursor.close();
            // Appends the numeric id, e.g. 42, to the images collection URI.
            return Uri.withAppendedPath(Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public static void hideKeyboard(View view, Context context) {
        // A null view makes this a no-op.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copy(File src, File dst) throws IOException {
        // try-with-resources closes both streams even on failure, and an existing dst is
        // overwritten.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    public static String randomString(int len) {
        // A len of 0 yields "", and a negative len makes the StringBuilder constructor throw.
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    /**
     * Returns the Base64 SHA-1 digest of the first signing certificate. Base64.DEFAULT adds a
     * trailing newline. Returns null when there are no signatures or any step fails.
     */
    public static String getHashKey(final Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures.length > 0) {
                Signature signature = info.signatures[0];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Compares two {@code int} values.
     *
     * @param a the first value to compare.
     * @param b the second value to compare.
     * @return -1 if a &lt; b, 0 if a = b, 1 if a &gt; b.
     */
    public static int compare(int a, int b) {
        // Gives the same result as Integer.compare.
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
