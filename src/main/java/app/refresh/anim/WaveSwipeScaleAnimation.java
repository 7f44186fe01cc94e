package app.refresh.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.scwang.smartrefresh.header.WaveSwipeHeader;

/**
 * An Animation that shrinks the given progress image view by setting its X and Y scale to one
 * minus the interpolated time. For example, 0.5 gives a scale of 0.5, and 1.0 makes the view
 * vanish.
 */
public final class WaveSwipeScaleAnimation extends Animation {
    public final View view;

    public WaveSwipeScaleAnimation(WaveSwipeHeader.ProgressAnimationImageView view) {
        this.view = view;
    }

    /**
     * No duration is set in the constructor, and Animation's default duration is 0 ms.
     */
    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        float f = 1.0f - interpolatedTime;
        this.view.setScaleX(f);
        this.view.setScaleY(f);
    }
}
