/*
 * On each animation frame, copies the animator's current value into the wave view's i field and
 * asks for a redraw.
 */
package wave;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView waveView;
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Store the animated value on the view and redraw it
        this.waveView.i = ((Float) animation.getAnimatedValue()).floatValue();
        // The cast above needs the animator to produce Float values, and the redraw waits for the
        // next display frame.
        this.waveView.postInvalidateOnAnimation();
    }
    public WaveUpdateListener(WaveView waveView) {
        this.waveView = waveView;
    }
}
