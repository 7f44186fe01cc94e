/*
 * Writes a bitmap as a 90-quality JPEG into the shared images collection, in a studyalbum folder
 * under Pictures. On Android 10 (Q) and later, the entry is inserted with a relative path and a
 * pending flag, which is cleared after a successful write. Earlier versions create the folder
 * themselves and give an absolute file path. getSaveDirectory reports the matching location for
 * either case.
 */
package app.ui2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.ui2.CommonUtils;

import java.io.File;
import java.io.OutputStream;

/**
 * Saves a Bitmap as a JPEG into the MediaStore.
 */
public final class GalleryImageSaver {

    /** Returns the public album directory string for the gallery save path. */
    public static String getSaveDirectory() {
        // On Q and later the result is relative to shared storage, matching the RELATIVE_PATH set
        // in saveToGallery; earlier it is built from an absolute directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return CommonUtils.join(new StringBuilder().append(Environment.DIRECTORY_PICTURES), File.separator, "studyalbum");
        }
        return CommonUtils.join(new StringBuilder().append(StoragePaths.publicPicturesDir), File.separator, "studyalbum");
    }

    /**
     * Saves the bitmap as a JPEG; returns whether it was written.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        // Millisecond timestamp names stay distinct for saves made at least a millisecond apart.
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentResolver resolver = context.getContentResolver();

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is stored in seconds, while DATE_TAKEN is in milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.WIDTH, bitmap.getWidth());
        values.put(MediaStore.MediaColumns.HEIGHT, bitmap.getHeight());

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "studyalbum");
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            @SuppressWarnings("deprecation")
            File dir = new File(StoragePaths.publicPicturesDir, "studyalbum");
            if (!dir.exists()) dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, fileName).getAbsolutePath());
        }

        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri or stream returns false; only a successful compress clears the pending
            // flag, and any exception is printed and reported as false.
            if (uri == null) return false;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) return false;
                boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                if (ok && sdk >= Build.VERSION_CODES.Q) {
                    // clear the pending flag so the file becomes visible
                    values.clear();
                    // Because values was cleared first, the update changes only IS_PENDING.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                }
                return ok;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
