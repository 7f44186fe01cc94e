/*
 * Animator callback that writes radii and an offset derived from the animated fraction into the
 * drop view, then requests a redraw.
 */
package app.waterdrop;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waterdrop.WaterDropView;

public final class DropUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaterDropView dropView;

    public DropUpdateListener(WaterDropView view){
        dropView =view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        int initRadius =   dropView.e;
        float extendRadius = dropView.f - initRadius;
        // With initRadius 40 and fraction 0.5, the first radius is 35 (shrinking to 30 at fraction
        // 1) and the second y sits 80 below.
        float newRadius = (float) (initRadius - fraction * 0.25 * initRadius);
        dropView.a.radius = newRadius;
        dropView.b.radius = extendRadius * fraction + initRadius;
        dropView.b.y = dropView.a.y + fraction * 4 * initRadius;
        dropView.postInvalidate();
    }
}
