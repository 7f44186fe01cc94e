/*
 * Feeds each animated angle from a ValueAnimator into a CircleArcProgressBar and keeps the bar's
 * angle and its derived value in step.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.ralnotro.student.Myview.CircleArcProgressBar;

public final class CircleProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircleArcProgressBar bar;

    public CircleProgressUpdateListener(CircleArcProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example one made with ofFloat, or this cast
        // throws.
        float angle = (Float) animation.getAnimatedValue();
        bar.currentAngle = angle;
        // The value is the angle divided by the angle per unit; with 3.6 degrees per unit, 180
        // degrees gives 50.
        bar.currentValue = bar.currentAngle / bar.anglePerUnit;
    }
}
