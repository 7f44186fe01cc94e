package app.ui2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Subclass of g8.e_2 whose overrides mostly call the base method and cast the result back to
 * ImageOptions, so chained calls keep this type. Each cast assumes the base call returns an
 * ImageOptions; any other object would raise a ClassCastException at the cast.
 */
final public class ImageOptions extends g8.e_2 {

    @Override
    public final ImageOptions E(com.bumptech.glide.load.resource.bitmap.BitmapTransformation transform) {
        // Unlike the other overrides, E does not call super.E but routes the transform to D with
        // the flag set to true, then casts D's result.
        return (ImageOptions) D(transform, true);
    }

    @Override
    public final ImageOptions A(boolean animated) {
        // The argument is passed through to the base call.
        return (ImageOptions) super.A(animated);
    }

    @Override
    public final ImageOptions F() {
        return (ImageOptions) super.F();
    }

    @Override
    public final ImageOptions a(g8.a_2<?> baseOptions) {
        return (ImageOptions) super.a(baseOptions);
    }

    @Override
    public final ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @Override
    public final ImageOptions c() {
        return (ImageOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone delegates to the base e_5 rather than super.clone, so clone and e_5 below return
        // the same kind of result, cast to ImageOptions.
        return (ImageOptions) super.e_5();
    }

    @Override
    public final ImageOptions e_5() {
        return (ImageOptions) super.e_5();
    }

    @Override
    public final ImageOptions f(Class clazz) {
        return (ImageOptions) super.f(clazz);
    }

    @Override
    public final ImageOptions g(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageOptions) super.g(strategy);
    }

    @Override
    public final ImageOptions i(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (ImageOptions) super.i(strategy);
    }

    @Override
    public final ImageOptions j(int i) {
        return (ImageOptions) super.j(i);
    }

    @Override
    public final ImageOptions k() {
        return (ImageOptions) super.k();
    }

    @Override
    public final ImageOptions m() {
        // m does not delegate to the base method: it sets the inherited field t directly and
        // returns this same instance, so no cast is needed.
        t = true;
        return this;
    }

    @Override
    public final ImageOptions n() {
        return (ImageOptions) super.n();
    }

    @Override
    public final ImageOptions o() {
        return (ImageOptions) super.o();
    }

    @Override
    public final ImageOptions p() {
        return (ImageOptions) super.p();
    }

    @Override
    public final ImageOptions s(int i, int i2) {
        // Both int arguments go to the base s in the same order they were received.
        return (ImageOptions) super.s(i,i2);
    }

    @Override
    public final ImageOptions t(int i) {
        return (ImageOptions) super.t(i);
    }

    @Override
    public final ImageOptions u(com.bumptech.glide.Priority priority) {
        return (ImageOptions) super.u(priority);
    }

    @Override
    public final ImageOptions x(com.bumptech.glide.load.Option option, Object obj) {
        // The option and its value are passed unchanged, and in order, to the base x.
        return (ImageOptions) super.x(option ,obj);
    }

    @Override
    public final ImageOptions y(com.bumptech.glide.load.Key encodeFormat) {
        return (ImageOptions) super.y(encodeFormat);
    }

    @Override
    public final ImageOptions z(float f) {
        return (ImageOptions) super.z(f);
    }
}
