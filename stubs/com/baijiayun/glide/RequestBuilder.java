// Stand-in for the vendor's repackaged Glide RequestBuilder; wraps the served com.bumptech.glide one.
package com.baijiayun.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baijiayun.glide.load.DataSource;
import com.baijiayun.glide.load.engine.GlideException;
import com.baijiayun.glide.request.RequestListener;
import com.baijiayun.glide.request.RequestOptions;
import com.baijiayun.glide.request.target.Target;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBuilder<T> {
    /** Turns a served resource into the type callers see (null: same object). */
    interface Converter {
        Object convert(Object resource);
    }

    private com.bumptech.glide.RequestBuilder delegate;
    private final Converter converter;

    RequestBuilder(com.bumptech.glide.RequestBuilder delegate, Converter converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    private T convert(Object resource) {
        return (T) (converter == null ? resource : converter.convert(resource));
    }

    public RequestBuilder<T> load(String url) {
        delegate = delegate.load(url);
        return this;
    }

    public RequestBuilder<T> load(CharSequence url) {
        return load(url == null ? null : url.toString());
    }

    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        delegate = delegate.thumbnail(sizeMultiplier);
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        delegate = delegate.apply(options.toGlideOptions());
        return this;
    }

    public RequestBuilder<T> listener(final RequestListener<T> listener) {
        final Target<T> ownTarget = new Target<T>() { };
        delegate = delegate.listener(new com.bumptech.glide.request.RequestListener() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                return listener.onLoadFailed(e == null ? null : new GlideException(e), model, ownTarget, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Object resource, Object model,
                                           com.bumptech.glide.request.target.Target target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(convert(resource), model, ownTarget,
                        dataSource == null ? null : DataSource.valueOf(dataSource.name()), isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        delegate.into(view);
    }

    public <Y extends Target<T>> Y into(final Y target) {
        delegate.into(new com.bumptech.glide.request.target.CustomTarget() {
            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                target.onResourceReady(convert(resource), null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return target;
    }
}
