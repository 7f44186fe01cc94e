/*
 * Glide bitmap transformation that centre-crops the image to the target size and then paints the
 * crop, through a BitmapShader, into a pooled ARGB_8888 bitmap. The painted area is clipped to a
 * rounded-rectangle path whose rounded corners follow the CornerType. The radius is given in dp
 * and converted with the system display density. equals, hashCode and the disk cache key are all
 * built from the corner type and the radius. Transforms with the same settings therefore share
 * cached results, and transforms with different settings do not.
 */
package com.ralnotro.student.Myview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Centre-crops and rounds the chosen corners of an image. */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    /**
     * Which corners are rounded; ALL is handled by the switch default, so it rounds all four.
     */
    public enum CornerType {
        ALL, TOP_LEFT_TOP_RIGHT, BOTTOM_LEFT_BOTTOM_RIGHT
    }

    /**
     * Prefix of the hash and cache-key string, so these keys differ from those of other
     * transformations.
     */
    public static final String ID = "com.ralnotro.student.Myview.GlideRoundedCornersTransform";

    public final CornerType cornerType;
    public final float radiusDp;

    public GlideRoundedCornersTransform(CornerType cornerType) {
        // Default radius of 8 dp.
        this(cornerType, 8f);
    }

    public GlideRoundedCornersTransform(CornerType cornerType, float radiusDp) {
        this.cornerType = cornerType;
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Same size as the cropped source; pixels outside the rounded path are never drawn.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source pixels one to one onto the canvas, and the path lies within
        // the bitmap bounds, so CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // dp to pixels using the system density, e.g. 8 dp at density 3 gives 24 px.
        float r = radiusDp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        float w = source.getWidth();
        float h = source.getHeight();
        float[] radii;
        switch (cornerType) {
            case TOP_LEFT_TOP_RIGHT:
                // addRoundRect takes x/y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so the first four values round the top corners.
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case BOTTOM_LEFT_BOTTOM_RIGHT:
                // The last four values round the bottom-right and bottom-left corners.
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            default:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Matches equality to the cache key: the same corner type and the exact same float radius.
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType
                && ((GlideRoundedCornersTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the disk cache key, e.g. the ID followed by "ALL8.0", so equal
        // transforms hash equally.
        return (ID + cornerType + radiusDp).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is encoded as UTF-8; changing this string changes every key, so earlier
        // disk cache entries stop matching.
        messageDigest.update((ID + cornerType + radiusDp).getBytes(Charset.forName("UTF-8")));
    }
}
