package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestManager;

/** Glide's request manager of one screen, under the names the app calls. */
public final class GlideRequestManager extends k7.i_2 {

    public GlideRequestManager(RequestManager manager) {
        super(manager);
    }

    public GlideRequestBuilder<Drawable> load(Object model) {
        return new GlideRequestBuilder<>(manager.load(model));
    }

    /** load(String). */
    public GlideRequestBuilder<Drawable> p(String url) {
        return new GlideRequestBuilder<>(manager.load(url));
    }

    /** load(Integer): a drawable resource. */
    public GlideRequestBuilder<Drawable> n(Integer resId) {
        return new GlideRequestBuilder<>(manager.load(resId));
    }

    /** load(Object). */
    public GlideRequestBuilder<Drawable> o(Object model) {
        return new GlideRequestBuilder<>(manager.load(model));
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return new GlideRequestBuilder<>(manager.asBitmap());
    }

    /** asBitmap(). */
    public GlideRequestBuilder<Bitmap> f() {
        return new GlideRequestBuilder<>(manager.asBitmap());
    }

    /** applyDefaultRequestOptions: later requests of this manager start from these options. */
    public GlideRequestManager applyOptions(com.bumptech.glide.request.RequestOptions options) {
        manager.applyDefaultRequestOptions(options);
        return this;
    }

    public void clear(View view) {
        manager.clear(view);
    }

    /** Cancels the target's load and frees its resource. */
    public void clear(com.bumptech.glide.request.target.Target<?> target) {
        manager.clear(target);
    }
}
