package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target for drawables or bitmaps (at the image's own size). A loaded drawable goes to
 * onResourceReady(Drawable), which by default passes it on to onResourceReady(Object); a bitmap goes
 * straight to onResourceReady(Object); a subclass overrides either. Clearing does nothing unless overridden.
 */
public abstract class DrawableTarget<T> extends CustomTarget<T> {

    public DrawableTarget() {
        super();
    }

    public void onResourceReady(Drawable resource) {
        onResourceReady((Object) resource);
    }

    public void onResourceReady(Object resource) {
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        if (resource instanceof Drawable) {
            onResourceReady((Drawable) resource);
        } else {
            onResourceReady((Object) resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
