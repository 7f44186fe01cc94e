/*
 * Feeds each frame of a ValueAnimator into a CaptureButton by writing the animated Float to the
 * button's field o and invalidating it so it redraws.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class CaptureButtonAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CaptureButton button;

    public CaptureButtonAnimUpdater(CaptureButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws ClassCastException on the
        // first frame.
        button.o = (Float) animation.getAnimatedValue();
        button.invalidate();
    }
}
