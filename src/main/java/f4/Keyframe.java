package f4;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animated value: the value at its start and end, the interpolator
 * between them (null for a value that holds) and where it starts and ends in the animation's
 * progress (0 to 1).
 */
public class Keyframe<T> {

    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;
    public final float startProgress;
    public final float endProgress;

    /** A value that holds for the whole animation. */
    public Keyframe(T value) {
        this(value, value, null, 0f, 1f);
    }

    public Keyframe(T startValue, T endValue, Interpolator interpolator, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public boolean isStatic() {
        return interpolator == null && (startValue == null ? endValue == null : startValue.equals(endValue));
    }

    public boolean containsProgress(float progress) {
        return progress >= startProgress && progress <= endProgress;
    }
}
