package x7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import r7.d_2;

/** A transformation of bitmaps; subclasses transform with a r7.d_2 pool (a Glide BitmapTransformation). */
public abstract class e_2 extends BitmapTransformation {

    public abstract Bitmap transform(d_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return transform(d_2.of(pool), toTransform, outWidth, outHeight);
    }
}
