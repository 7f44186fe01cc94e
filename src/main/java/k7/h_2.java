package k7;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

import imaging.ImageRequestBuilder;

/**
 * A Glide image request under short method names: U/S load, t placeholder, j error,
 * b0 dontAnimate, c centerCrop, a apply, P listener, s override, M/N into. Each step hands on to Glide's RequestBuilder.
 */
public class h_2<T> implements ImageRequestBuilder<T> {
    public RequestBuilder<T> builder;

    public h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public h_2<T> U(Object model) {
        builder = builder.load(model);
        return this;
    }

    public h_2<T> S(Integer resId) {
        builder = builder.load(resId);
        return this;
    }

    public h_2<T> t(int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    public h_2<T> j(int error) {
        builder = builder.error(error);
        return this;
    }

    public h_2<T> b0() {
        builder = builder.dontAnimate();
        return this;
    }

    public h_2<T> c() {
        builder = builder.centerCrop();
        return this;
    }

    /** apply: Glide request options (such as ImageLoadOptions) applied over this request's. */
    public h_2<T> a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** listener: told when the load fails or its resource is ready. */
    public h_2<T> P(com.bumptech.glide.request.RequestListener<T> listener) {
        builder = builder.listener(listener);
        return this;
    }

    /** override: loads at the given size in pixels. */
    public h_2<T> s(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** into(target). */
    public <Y extends Target<T>> Y N(Y target) {
        return builder.into(target);
    }

    public ViewTarget<ImageView, T> M(ImageView view) {
        return builder.into(view);
    }

    @Override
    public void into(Target<T> target, Object listener, Object options, Executor executor) {
        builder.into(target);
    }

    /** into(target, listener, options, executor). */
    public void O(Target<T> target, Object listener, Object options, Executor executor) {
        builder.into(target);
    }
}
