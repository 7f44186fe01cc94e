/*
 * Copies each frame of a float ValueAnimator into a YStickIndicator's progress and asks for a
 * redraw, so the indicator repaints once per animation update.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.ralnotro.student.Myview.YStickIndicator;

public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final YStickIndicator indicator;

    public IndicatorAnimationListener(final YStickIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final YStickIndicator indicator = this.indicator;
        // The animator must produce Float values, or this cast throws.
        final Float value = (Float) valueAnimator.getAnimatedValue();
        indicator.progress = value;
        indicator.invalidate();
    }

}
