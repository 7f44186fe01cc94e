/*
 * Glide transformation that scales the incoming bitmap to the requested output size and blurs it
 * with RenderScript's Gaussian blur intrinsic at radius 20. transform first makes sure
 * BlurManager.instance exists, using double-checked locking on the BlurManager class. It then
 * builds a RenderScript context from the stored Context, runs the blur from an input allocation
 * into an output allocation, and destroys those native objects before returning the blurred
 * bitmap.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import utils.BlurManager;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {

    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 懒加载单例
        if (BlurManager.instance == null) {
            synchronized (BlurManager.class) {
                if (BlurManager.instance == null) {
                    BlurManager.instance = new BlurManager();
                }
            }
        }
        // 缩放后用 RenderScript 做高斯模糊
        Bitmap inputBitmap = Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, inputBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so 20.0 lies inside its range.
        blurScript.setRadius(20.0F);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        // forEach writes only into the allocation; copyTo moves the blurred pixels back into
        // outputBitmap, which is the bitmap returned.
        outputAllocation.copyTo(outputBitmap);
        // A new RenderScript context and allocations are made on each transform call, so they are
        // released here each time rather than kept between calls.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return outputBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
