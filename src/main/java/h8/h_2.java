package h8;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target that hands the loaded resource to a(Object). */
public abstract class h_2<T> extends CustomTarget<T> {
    public abstract void a(Object resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        a(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
