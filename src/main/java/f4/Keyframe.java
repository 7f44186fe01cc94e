package f4;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: the value at its start (b) and end (c), the interpolator
 * between them (d, null for a value that holds) and where it starts and ends in the animation's
 * progress (0 to 1).
 */
public class Keyframe<T> {

    public final T b;
    public final T c;
    public final Interpolator d;
    public final float e;
    public final float f;

    /** A value that holds for the whole animation. */
    public Keyframe(T value) {
        this(value, value, null, 0f, 1f);
    }

    public Keyframe(T startValue, T endValue, Interpolator interpolator, float startProgress, float endProgress) {
        this.b = startValue;
        this.c = endValue;
        this.d = interpolator;
        this.e = startProgress;
        this.f = endProgress;
    }

    public boolean isStatic() {
        return d == null && (b == null ? c == null : b.equals(c));
    }

    public boolean containsProgress(float progress) {
        return progress >= e && progress <= f;
    }
}
