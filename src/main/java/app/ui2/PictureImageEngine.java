/*
 * Serves the picture selector's image loads with Glide. Plain images load as they are, while
 * folder covers (decoded as bitmaps) and grid thumbnails are center-cropped to fill their views.
 * Each call builds a request through Glide.with on the given context.
 */
package app.ui2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** Loads the picture selector's images with Glide; one shared instance (created by CommonUtils). */
public final class PictureImageEngine implements ImageEngine {
    public static volatile PictureImageEngine instance;

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
