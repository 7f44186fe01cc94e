package app.asset;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.util.HashMap;


public final class FontAssetManager {

    public final MutablePair<String> fontCache = new MutablePair<>();

    public final HashMap fontFamilies = new HashMap();

    public final AssetManager assets;

    public final HashMap fontTypefaces = new HashMap();

    public final String extension = ".ttf";


    /**
     * Assets are read through the host View's Context, so a callback that is not a View leaves
     * assets null after logging a warning.
     */
    public FontAssetManager(Drawable.Callback callback) {

        if (!(callback instanceof View)) {

            Log.w("LOTTIE", "LottieDrawable must be inside of a view for images to work.");

            assets = null;

            return;

        }

        this.assets = ((View) callback).getContext().getAssets();

    }

}
