/*
 * Ending callback for a wave-swipe header animation. It stops the header's f, then builds and
 * starts a fresh 200 ms ValueAnimator running from 1 to 0 on the header's wave view. That animator
 * feeds the wave's own update listener r and ends with a WaveEndListener. The repeat and start
 * callbacks do nothing.
 */
package app.refresh.anim;

import android.animation.ValueAnimator;
import android.view.animation.Animation;

import com.scwang.smartrefresh.header.WaveSwipeHeader;
import com.scwang.smartrefresh.header.waveswipe.WaveView;
import wave.WaveEndListener;

public final class WaveSwipeAnimationListener implements Animation.AnimationListener {
    public final WaveSwipeHeader header;

    public WaveSwipeAnimationListener(WaveSwipeHeader header) {
        this.header = header;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // stop the progress view, then fade the wave out
        this.header.f.stop();
        WaveView waveView = this.header.d;
        // Stores a new animator in p on every call, replacing any earlier one.
        waveView.p = ValueAnimator.ofFloat(1.0f, 0.0f);
        ValueAnimator valueAnimator = waveView.p;
        // Both listeners are attached before start(), so the first frame and the end event are
        // both delivered.
        valueAnimator.addUpdateListener(waveView.r);
        ValueAnimator valueAnimator2 = waveView.p;
        valueAnimator2.setDuration(200L);
        ValueAnimator valueAnimator3 = waveView.p;
        valueAnimator3.addListener(new WaveEndListener(waveView));
        ValueAnimator valueAnimator4 = waveView.p;
        valueAnimator4.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
