package imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A Glide target bound to an image view (placeholders and errors are shown in it) that hands the
 * loaded bitmap to onResourceReady(Object), where the subclass decides how to show it.
 */
public abstract class PhotoLoadTarget extends ImageViewTarget<Bitmap> {

    public PhotoLoadTarget(ImageView view) {
        super(view);
    }

    @Override
    protected final void setResource(Bitmap resource) {
        onResourceReady((Object) resource);
    }

    /** The loaded bitmap (null when the target is cleared). */
    public abstract void onResourceReady(Object result);
}
