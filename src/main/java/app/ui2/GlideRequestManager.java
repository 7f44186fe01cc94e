package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Glide's request manager of one screen, under the names the app calls. */
public final class GlideRequestManager extends k7.i_2 {

    public GlideRequestManager(RequestManager manager) {
        super(manager);
    }

    public GlideRequestBuilder<Drawable> load(Object model) {
        return new GlideRequestBuilder<>(manager.load(model));
    }

    public GlideRequestBuilder<Drawable> load(String url) {
        return new GlideRequestBuilder<>(manager.load(url));
    }

    /** A drawable resource. */
    public GlideRequestBuilder<Drawable> load(Integer resId) {
        return new GlideRequestBuilder<>(manager.load(resId));
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return new GlideRequestBuilder<>(manager.asBitmap());
    }

    /** applyDefaultRequestOptions: later requests of this manager start from these options. */
    public GlideRequestManager applyOptions(com.bumptech.glide.request.RequestOptions options) {
        manager.applyDefaultRequestOptions(options);
        return this;
    }
}
