package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target that hands the loaded resource to onLoaded. */
public abstract class BitmapCallback<T> extends CustomTarget<T> {
    public abstract void onLoaded(T resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onLoaded(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
