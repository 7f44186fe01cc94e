package x7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import r7.d_2;

/** Bitmap transformations shared by the transformation classes. */
public final class r_2 {

    private r_2() {
    }

    /** Scales the bitmap to cover width x height and crops the middle (centerCrop). */
    public static Bitmap b(d_2 pool, Bitmap inBitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, inBitmap, width, height);
    }
}
