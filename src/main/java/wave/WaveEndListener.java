/*
 * Animator listener that, once the animation ends, calls the wave view's a() and then clears its k
 * flag.
 */
package wave;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public final class WaveEndListener extends AnimatorListenerAdapter {
    public final WaveView waveView;

    public WaveEndListener(WaveView waveView) {
        super();
        this.waveView = waveView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Update the wave view once the animation has ended
        this.waveView.a();
        // Cleared after a() runs, so a() still sees the flag set.
        this.waveView.k = false;
    }


}
