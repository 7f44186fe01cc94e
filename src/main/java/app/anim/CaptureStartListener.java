/*
 * Animator listener that, when its animation starts, asks the CaptureButton's RecordControl in
 * field w to take pictures and then sets the button's field a to 5.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.camera.view.CaptureButton;

import app.ui.callbacks.RecordControl;

public final class CaptureStartListener extends AnimatorListenerAdapter {
    public final CaptureButton button;

    public CaptureStartListener(CaptureButton button) {
        super();
        this.button = button;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        RecordControl recordControl = (RecordControl) button.w;
        if (recordControl != null) {
            recordControl.takePictures();
        }
        // Assigned after the callback, so code run inside takePictures still sees the previous
        // value of a.
        button.a = 5;
    }
}
