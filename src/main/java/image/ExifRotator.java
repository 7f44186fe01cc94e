/*
 * Turns an EXIF orientation code into a Matrix, then draws the bitmap through it into a new bitmap
 * sized to the transformed bounds. Codes outside 2 to 8 leave the matrix at identity, and the
 * input comes back unchanged.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ExifRotator {
    // Applies an EXIF orientation (1-8) to the bitmap, drawing into a pooled bitmap when one is available.
    public static Bitmap rotateBitmap(Bitmap bitmap, BitmapPool bitmapPool, int orientation) {
        Bitmap.Config config;
        Matrix matrix = new Matrix();
        // Mirrored codes 4, 5 and 7 rotate first, then postScale(-1, 1) flips the x axis of the
        // rotated result. Code 2 only flips.
        if (orientation == 2) {
            matrix.setScale((float) -1, (float) 1);
        } else if (orientation == 3) {
            matrix.setRotate(180.0f);
        } else if (orientation == 4) {
            matrix.setRotate(180.0f);
            matrix.postScale((float) -1, (float) 1);
        } else if (orientation == 6) {
            matrix.setRotate(90.0f);
        } else if (orientation == 8) {
            matrix.setRotate(-90.0f);
        } else if (orientation == 5) {
            matrix.setRotate(90.0f);
            matrix.postScale((float) -1, (float) 1);
        } else if (orientation == 7) {
            matrix.setRotate(-90.0f);
            matrix.postScale((float) -1, (float) 1);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        // Mapping the source rectangle gives the output size and offset. For 90 degrees, a 100x50
        // bitmap maps to left -50, top 0, right 0, bottom 100, so the result is 50x100.
        RectF bounds = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        matrix.mapRect(bounds);
        int width = Math.round(bounds.width());
        int height = Math.round(bounds.height());
        if (bitmap.getConfig() != null) {
            config = bitmap.getConfig();
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap result = bitmapPool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        // In that example, translating by (50, 0) moves the drawn image from negative x back onto
        // the canvas. The source bitmap is neither recycled nor pooled here.
        matrix.postTranslate(-bounds.left, -bounds.top);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(6));
        return result;
    }
}
