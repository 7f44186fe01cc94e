package g8;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options of an image load under short names, kept in a Glide RequestOptions. Each call changes
 * this object and returns it; once locked (m) a change throws, and b (autoClone) makes changes go
 * to a copy instead.
 *
 * Names: a apply, b autoClone, c centerCrop, e_5 clone, f decode, g diskCacheStrategy,
 * i downsample, j error, k fitCenter, m lock, n circleCrop, o centerInside, p dontTransform,
 * s override, t placeholder, u priority, x set, y signature, z sizeMultiplier,
 * A skipMemoryCache, D/E transform, F dontAnimate.
 */
public abstract class a_2<T extends a_2<T>> implements Cloneable {

    /** Locked: no more changes. */
    public boolean t;
    /** Changes after locking go to a clone. */
    public boolean autoClone;

    private RequestOptions glide = new RequestOptions();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The object a change goes to: a clone when locked and auto-cloning, else this. */
    private a_2<T> target() {
        if (autoClone && t) {
            return e_5();
        }
        if (t) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return this;
    }

    private interface Change {
        RequestOptions on(RequestOptions options);
    }

    @SuppressWarnings("unchecked")
    private T change(Change change) {
        a_2<T> target = target();
        target.glide = change.on(target.glide);
        return (T) target;
    }

    /** Copies every option that is set in other onto this. */
    public T a(final a_2<?> other) {
        return change(options -> options.apply(other.glide));
    }

    public T b() {
        if (t && !autoClone) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        autoClone = true;
        return m();
    }

    public T c() {
        return change(RequestOptions::centerCrop);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return e_5();
    }

    /** An unlocked copy. */
    @SuppressWarnings("unchecked")
    public T e_5() {
        try {
            a_2<T> copy = (a_2<T>) super.clone();
            copy.glide = glide.clone();
            copy.t = false;
            copy.autoClone = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public T f(final Class<?> resourceClass) {
        return change(options -> options.decode(resourceClass));
    }

    public T g(final com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return change(options -> options.diskCacheStrategy(strategy));
    }

    public T i(final DownsampleStrategy strategy) {
        return change(options -> options.downsample(strategy));
    }

    public T j(final int resourceId) {
        return change(options -> options.error(resourceId));
    }

    public T k() {
        return change(RequestOptions::fitCenter);
    }

    public T m() {
        t = true;
        return self();
    }

    public T n() {
        return change(RequestOptions::circleCrop);
    }

    public T o() {
        return change(RequestOptions::centerInside);
    }

    public T p() {
        return change(RequestOptions::dontTransform);
    }

    public T s(final int width, final int height) {
        return change(options -> options.override(width, height));
    }

    public T t(final int resourceId) {
        return change(options -> options.placeholder(resourceId));
    }

    public T u(final Priority priority) {
        return change(options -> options.priority(priority));
    }

    public <Y> T x(final com.bumptech.glide.load.Option<Y> option, final Y value) {
        return change(options -> options.set(option, value));
    }

    public T y(final com.bumptech.glide.load.Key signature) {
        return change(options -> options.signature(signature));
    }

    public T z(final float sizeMultiplier) {
        return change(options -> options.sizeMultiplier(sizeMultiplier));
    }

    public T A(final boolean skip) {
        return change(options -> options.skipMemoryCache(skip));
    }

    /** Applies the transformation; when required, a resource it cannot transform fails the load. */
    public T D(final Transformation<Bitmap> transformation, final boolean isRequired) {
        return change(options -> isRequired ? options.transform(transformation) : options.optionalTransform(transformation));
    }

    public T E(com.bumptech.glide.load.resource.bitmap.BitmapTransformation transformation) {
        return D(transformation, true);
    }

    public T F() {
        return change(RequestOptions::dontAnimate);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && glide.equals(((a_2<?>) o).glide);
    }

    @Override
    public int hashCode() {
        return glide.hashCode();
    }
}
