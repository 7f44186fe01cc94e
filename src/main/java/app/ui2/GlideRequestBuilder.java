/*
 * Wraps a Glide RequestBuilder kept in the inherited builder field. Each option call stores the
 * builder that Glide returns and returns this, so calls chain and the stored builder always
 * carries every option applied so far. into hands the finished request to Glide and is the only
 * method here that starts a load. configure, applyDownsample and applyOptions apply the same
 * options as centerCrop or dontAnimate.
 */
package app.ui2;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import k7.h_2;

/** The app's Glide request: the calls of h_2, each returning this type. */
public class GlideRequestBuilder<T> extends h_2<T> {
    public GlideRequestBuilder(RequestBuilder<T> builder) {
        super(builder);
    }

    public GlideRequestBuilder<T> load(Object model) {
        builder = builder.load(model);
        return this;
    }

    public GlideRequestBuilder<T> placeholder(int resId) {
        builder = builder.placeholder(resId);
        return this;
    }

    public GlideRequestBuilder<T> error(int resId) {
        builder = builder.error(resId);
        return this;
    }

    public GlideRequestBuilder<T> override(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public GlideRequestBuilder<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public GlideRequestBuilder<T> circleCrop() {
        builder = builder.circleCrop();
        return this;
    }

    /** transform(transformation, isRequired): a required transformation fails the load when it cannot apply. */
    public GlideRequestBuilder<T> transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation, boolean isRequired) {
        // In Glide, either form replaces a transformation set earlier by centerCrop or circleCrop.
        // The order of the calls therefore decides which transformation takes effect.
        builder = isRequired ? builder.transform(transformation) : builder.optionalTransform(transformation);
        return this;
    }

    public GlideRequestBuilder<T> dontAnimate() {
        builder = builder.dontAnimate();
        return this;
    }

    /** centerCrop (the short form c). */
    public GlideRequestBuilder<T> configure() {
        builder = builder.centerCrop();
        return this;
    }

    /** dontAnimate (the short form b0). */
    public GlideRequestBuilder<T> applyDownsample() {
        builder = builder.dontAnimate();
        return this;
    }

    /** The app's default options: no cross-fade. */
    public GlideRequestBuilder<T> applyOptions() {
        builder = builder.dontAnimate();
        return this;
    }

    public GlideRequestBuilder<T> listener(com.bumptech.glide.request.RequestListener<T> listener) {
        builder = builder.listener(listener);
        return this;
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
        // Glide requires into(ImageView) to be called on the main thread. The returned target can
        // later be used to clear the load.
        return builder.into(view);
    }

    /** apply: the given options over this request's. */
    public GlideRequestBuilder<T> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }
}
