/*
 * One update listener shared by two view kinds, chosen by type. Type 0 treats the target as a
 * CaptureButton and stores each frame's Float in its field n. Any other type treats it as a
 * YStickIndicator and stores the Float in animProgress. Both paths invalidate the view so the new
 * value is drawn.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.camera.view.CaptureButton;
import com.ralnotro.student.Myview.YStickIndicator;

public final class IndicatorAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View target;

    public IndicatorAnimUpdater(View view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // type must match the target's class; a mismatch throws ClassCastException on the first
        // frame.
        switch (type) {
            case 0: {
                CaptureButton button = (CaptureButton) target;
                button.n = (Float) animation.getAnimatedValue();
                button.invalidate();
                break;
            }
            default: {
                YStickIndicator indicator = (YStickIndicator) target;
                indicator.animProgress = (Float) animation.getAnimatedValue();
                indicator.invalidate();
                break;
            }
        }
    }
}
