/*
 * Receives a bitmap from the image loader and puts it into the given ImageView. The same bitmap is
 * also stored on the activity as shareBitmap, so the activity holds the image that is on screen.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ralnotro.student.Activity.AdWebViewActivity;

import image.BitmapCallback;

/** Shows the loaded bitmap and stores it on AdWebViewActivity. */
public final class BitmapLoadCallback extends BitmapCallback<Bitmap> {

    public final AdWebViewActivity activity;
    public final ImageView imageView;

    @Override
    public final void onLoaded(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
        this.activity.shareBitmap = bitmap;
    }

    public BitmapLoadCallback(AdWebViewActivity activity, ImageView imageView) {
        super();
        this.activity = activity;
        this.imageView = imageView;
    }
}
