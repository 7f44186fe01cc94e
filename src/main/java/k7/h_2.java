package k7;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

import imaging.ImageRequestBuilder;

/**
 * A Glide image request under Glide's method names. Each step hands on to Glide's RequestBuilder.
 */
public class h_2<T> implements ImageRequestBuilder<T> {
    public RequestBuilder<T> builder;

    public h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public h_2<T> load(Object model) {
        builder = builder.load(model);
        return this;
    }

    public h_2<T> load(Integer resId) {
        builder = builder.load(resId);
        return this;
    }

    public h_2<T> placeholder(int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    public h_2<T> error(int error) {
        builder = builder.error(error);
        return this;
    }

    public h_2<T> dontAnimate() {
        builder = builder.dontAnimate();
        return this;
    }

    public h_2<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    /** Glide request options (such as ImageLoadOptions) applied over this request's. */
    public h_2<T> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** Told when the load fails or its resource is ready. */
    public h_2<T> listener(com.bumptech.glide.request.RequestListener<T> listener) {
        builder = builder.listener(listener);
        return this;
    }

    /** Loads at the given size in pixels. */
    public h_2<T> override(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public <Y extends Target<T>> Y into(Y target) {
        return builder.into(target);
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
        return builder.into(view);
    }

    @Override
    public void into(Target<T> target, Object listener, Object options, Executor executor) {
        builder.into(target);
    }
}
