// Stand-in for SmartRefreshLayout 1.x WaveSwipeHeader: a wave with a spinning progress circle.
package com.scwang.smartrefresh.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.header.waveswipe.WaveView;

public class WaveSwipeHeader extends FrameLayout {
    /** The wave. */
    public WaveView d;
    /** The progress circle. */
    public ProgressAnimationImageView f;

    public WaveSwipeHeader(Context context) {
        this(context, null);
    }

    public WaveSwipeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new WaveView(context);
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        f = new ProgressAnimationImageView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(f, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** The spinning circle: rotates while started. */
    public static class ProgressAnimationImageView extends ImageView {
        private ObjectAnimator spin;

        public ProgressAnimationImageView(Context context) {
            super(context);
            // The platform ProgressBar's indeterminate drawable is spun as a whole image here,
            // where the library draws its own Material progress arc that grows with the pull.
            setImageDrawable(new ProgressBar(context).getIndeterminateDrawable());
        }

        public void start() {
            if (spin == null) {
                spin = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
                spin.setDuration(1000);
                spin.setRepeatCount(ValueAnimator.INFINITE);
                spin.setInterpolator(new LinearInterpolator());
            }
            spin.start();
        }

        public void stop() {
            if (spin != null) {
                spin.cancel();
            }
            setRotation(0f);
        }
    }
}
