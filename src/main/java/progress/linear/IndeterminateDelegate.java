package progress.linear;

import android.animation.Animator;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * Drives the segments of an indeterminate indicator: start and end positions (0-1) of each segment
 * and its color, which the drawable reads when it draws.
 */
public abstract class IndeterminateDelegate<T extends Animator> {
    public IndicatorDrawable drawable;
    /** Start and end of each segment, two entries per segment. */
    public final float[] segmentPositions;
    /** Color of each segment. */
    public final int[] colors;

    protected IndeterminateDelegate(int segmentCount) {
        this.segmentPositions = new float[segmentCount * 2];
        this.colors = new int[segmentCount];
    }

    public void setDrawable(IndicatorDrawable drawable) {
        this.drawable = drawable;
    }

    public abstract void cancelAnimatorImmediately();

    public abstract void resetAnimatorState();

    /** Ends the animation after the current cycle when visible, at once otherwise. */
    public abstract void requestEnd();

    public abstract void startAnimator();

    public abstract void registerCallback(BaseProgressIndicator.c callback);

    public abstract void unregisterCallback();
}
