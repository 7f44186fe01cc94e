/*
 * A 100 ms accelerating Animation that writes its interpolated time into the Taurus header's t
 * field each frame and clears k on the last frame. It then invalidates the view it was given
 * rather than the header.
 */
package app.refresh.anim;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.scwang.smartrefresh.header.TaurusHeader;

public final class TaurusAnimation extends Animation {
    public final TaurusHeader header;
    public final View view;

    public TaurusAnimation(TaurusHeader header, View view) {
        this.header = header;
        this.view = view;
        setDuration(100L);
        setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        TaurusHeader taurusHeader = this.header;
        // Only the final frame, where AccelerateInterpolator yields exactly 1, clears k.
        if (interpolatedTime == 1.0f) {
            taurusHeader.k = false;
        }
        taurusHeader.t = interpolatedTime;
        this.view.invalidate();
    }
}
