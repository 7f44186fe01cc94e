/*
 * Glide transformation that center-crops an image to the requested size and returns a copy drawn
 * as a rectangle with rounded corners of 8 dp.
 */
package app.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Description: 图片圆角设置
 */
public final class RoundedCornersTransformation extends BitmapTransformation {
    public static float radius = 0f;

    public RoundedCornersTransformation() {
        // The radius in pixels is 8 times the system display density, for example 16 px at density
        // 2; the field is static, so every instance uses the value set by the latest construction.
        radius = Resources.getSystem().getDisplayMetrics().density * 8;
    }
    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);

        // A bitmap of the cropped size is taken from Glide's pool when one is available; otherwise
        // a new one is created.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps the cropped image under the rounded rectangle, so only the area inside
        // the rounded corners receives its pixels.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
