package wave;

import android.view.animation.Interpolator;

/**
 * Each parabola is zero at its range edges, e.g. -38.4 × 0.125² + 0.6 = 0 at input 0, so the curve
 * has no jumps.
 */
public final class WaveInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        // First bump, peaking at 0.125
        if (input < 0.25f) {
            return -38.4f * (float) Math.pow(input - 0.125, 2) + 0.6f;
        }
        // Second, lower bump between 0.5 and 0.75, peaking at 0.625
        else if (input >= 0.5 && input < 0.75) {
            return -19.2f * (float) Math.pow(input - 0.625, 2) + 0.3f;
        }
        // For other progress range, return 0.0 (no wave motion)
        return 0.0f;
    }
}
