package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options whose calls return this type, so that chained calls keep it; usable in
 * any Glide request (apply).
 */
public final class ImageLoadOptions extends RequestOptions {

    /** Shared options, built once by their first user. */
    public static ImageLoadOptions DEFAULT_OPTIONS;

    public ImageLoadOptions() {
    }

    @Override
    public ImageLoadOptions centerCrop() {
        return (ImageLoadOptions) super.centerCrop();
    }

    @Override
    public ImageLoadOptions placeholder(int resourceId) {
        return (ImageLoadOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageLoadOptions placeholder(Drawable drawable) {
        return (ImageLoadOptions) super.placeholder(drawable);
    }

    /** The placeholder shown while loading (same as placeholder). */
    public ImageLoadOptions config(int resourceId) {
        return placeholder(resourceId);
    }

    /** The placeholder shown while loading (same as placeholder). */
    public ImageLoadOptions config(Drawable drawable) {
        return placeholder(drawable);
    }

    /** Sets a decoding option (e.g. the video frame to take). */
    public <T> ImageLoadOptions setOption(Option<T> option, T value) {
        return (ImageLoadOptions) set(option, value);
    }

    /** The disk-cache strategy. */
    public ImageLoadOptions cacheStrategy(DiskCacheStrategy strategy) {
        return (ImageLoadOptions) diskCacheStrategy(strategy);
    }

    /** The disk-cache strategy (same as cacheStrategy). */
    public ImageLoadOptions applyConfig(DiskCacheStrategy strategy) {
        return cacheStrategy(strategy);
    }

    /** A bitmap transformation: required fails the load when it cannot apply, else it is optional. */
    public ImageLoadOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return (ImageLoadOptions) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    /** Downsamples with strategy, then applies transformation to the bitmap. */
    public ImageLoadOptions apply(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (ImageLoadOptions) downsample(strategy).transform(transformation);
    }

    /**
     * Finished options for sharing: locked, and any later change goes to a copy so the shared
     * ones stay as built.
     */
    public ImageLoadOptions build() {
        return (ImageLoadOptions) autoClone();
    }
}
