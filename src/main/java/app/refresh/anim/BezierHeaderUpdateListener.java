/*
 * Animator update callback that copies each animated Float into the Bezier header's l field and
 * redraws the header. The cast requires the animator to produce Float values, as
 * ValueAnimator.ofFloat does.
 */
package app.refresh.anim;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.BezierCircleHeader;

public final class BezierHeaderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BezierCircleHeader header;

    public BezierHeaderUpdateListener(BezierCircleHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        // A non-Float animated value throws ClassCastException here.
        this.header.l = ((Float) animatedValue).floatValue();
        this.header.invalidate();
    }
}
