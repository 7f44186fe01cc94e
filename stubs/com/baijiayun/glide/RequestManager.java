// Stand-in for the vendor's repackaged Glide RequestManager; wraps the served com.bumptech.glide one.
package com.baijiayun.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.baijiayun.glide.load.resource.gif.GifDrawable;

public class RequestManager {
    private final com.bumptech.glide.RequestManager delegate;

    public RequestManager(com.bumptech.glide.RequestManager delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<Bitmap>((com.bumptech.glide.RequestBuilder) delegate.asBitmap(), null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RequestBuilder<GifDrawable> asGif() {
        return new RequestBuilder<GifDrawable>((com.bumptech.glide.RequestBuilder) delegate.asGif(),
                new RequestBuilder.Converter() {
                    @Override
                    public Object convert(Object resource) {
                        return new GifDrawable((com.bumptech.glide.load.resource.gif.GifDrawable) resource);
                    }
                });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<Drawable>((com.bumptech.glide.RequestBuilder) delegate.asDrawable(), null);
    }

    public RequestBuilder<Drawable> load(String url) {
        return asDrawable().load(url);
    }

    public RequestBuilder<Drawable> load(CharSequence url) {
        return asDrawable().load(url == null ? null : url.toString());
    }

    public void clear(android.view.View view) {
        delegate.clear(view);
    }
}
