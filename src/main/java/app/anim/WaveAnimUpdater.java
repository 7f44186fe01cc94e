/*
 * Update listener chosen by type. Type 0 writes each frame's Float into a CaptureButton's field o
 * and invalidates it. Any other type hands the whole animator to VoiceWaveView's static a.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.luck.picture.lib.camera.view.CaptureButton;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview.VoiceWaveView;

public final class WaveAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View target;

    public WaveAnimUpdater(View view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 0: {
                CaptureButton button = (CaptureButton) target;
                button.o = (Float) animation.getAnimatedValue();
                button.invalidate();
                break;
            }
            // The animator is passed on unread, so VoiceWaveView decides what value to take from
            // it.
            default: VoiceWaveView.a((VoiceWaveView) target, animation); break;
        }
    }
}
