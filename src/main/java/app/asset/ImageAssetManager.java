/*
 * Holds a Map of image assets keyed by string, an image folder path and the host View's Context,
 * and can recycle the assets' bitmaps on demand.
 */
package app.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssetManager {
    /**
     * Static, so every instance shares this one lock when recycling.
     */
    public static final Object bitmapLock = new Object();
    public final Context context;
    public String imageFolder;
    public final Map<String, LottieImageAsset> imageAssets;

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        this.imageFolder = str;
        // A non-empty folder gets a trailing slash added once: "images" becomes "images/", while
        // "images/" is kept as it is. A null or empty value stays as given.
        if (!TextUtils.isEmpty(str)) {
            char charAt = str.charAt(str.length() - 1);
            if (charAt != '/') {
                this.imageFolder = str + '/';
            }
        }
        // Without a View, the passed map is ignored and replaced by a new empty one, and context
        // stays null.
        if (!(callback instanceof View)) {
            Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.imageAssets = map;
    }

    public final void recycleBitmaps() {

        synchronized(bitmapLock) {

            Iterator iterator = imageAssets.entrySet().iterator();

            while(iterator.hasNext()) {

                LottieImageAsset param = (LottieImageAsset)((Map.Entry)iterator.next()).getValue();

                Bitmap bitmap = param.getBitmap();

                // The asset's bitmap is cleared after recycling, so a repeat call skips it instead
                // of recycling it twice.
                if (bitmap != null) {

                    bitmap.recycle();

                    param.setBitmap(null);
                }

            }

        }

    }

}
