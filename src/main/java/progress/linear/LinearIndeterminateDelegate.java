/*
 * Drives the indeterminate linear progress animation. A single ObjectAnimator moves
 * animationFraction from 0 to 1 over 1800 ms and repeats, and every step goes through the
 * ANIMATION_FRACTION property. That property converts the fraction into four clamped segment
 * positions from per-value delays, durations and loaded interpolators, refreshes colors when they
 * are marked dirty, and invalidates the drawable. startAnimator must run before requestEnd is
 * called on a visible drawable, because requestEnd uses the animator that startAnimator creates.
 */
package progress.linear;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

import animation.AnimationCompleteCallback;
import app.res.ids.MaterialAnimatorIds;
import app.storage.ApiUrls;

public final class LinearIndeterminateDelegate extends IndeterminateDelegate<ObjectAnimator> {
    public static final Property<LinearIndeterminateDelegate, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
        @Override
        public final void set(LinearIndeterminateDelegate obj, Float value) {
            LinearIndeterminateDelegate delegate = obj;
            delegate.animationFraction = value.floatValue();
            // The fraction is mapped back to milliseconds within the 1800 ms cycle; for example,
            // 0.5 gives time 900.
            int time = (int) (delegate.animationFraction * 1800.0f);
            for (int i = 0; i < 4; i++) {
                // Each value's local time starts after its offset and is scaled by its duration:
                // at time 900, index 2 gets (900-333)/850 ≈ 0.667, while index 0 gets
                // (900-1267)/533 ≈ -0.689.
                float animationTime = (float) (time - LinearIndeterminateDelegate.lineOffsets[i]) / LinearIndeterminateDelegate.lineDurations[i];
                // Clamping to [0,1] keeps each position in range even when the local time is still
                // negative or already past 1.
                delegate.segmentPositions[i] = Math.max(0.0f, Math.min(1.0f, delegate.interpolators[i].getInterpolation(animationTime)));
            }
            // When the flag is set, every colors entry is refilled with the current segment's
            // indicator color composited with the drawable alpha, and the flag is then cleared.
            if (delegate.colorsDirty) {
                Arrays.fill(delegate.colors, ApiUrls.compositeColor(delegate.spec.indicatorColors[delegate.segmentIndex], delegate.drawable.alpha));
                delegate.colorsDirty = false;
            }
            delegate.drawable.invalidateSelf();
        }

        @Override
        public final Float get(LinearIndeterminateDelegate linearIndeterminateDelegate) {
            return Float.valueOf(linearIndeterminateDelegate.animationFraction);
        }
    };
    public final LinearProgressIndicatorSpec spec;
    public ObjectAnimator animator;
    public final Interpolator[] interpolators;
    public int segmentIndex = 0;
    public boolean endRequested;
    public BaseProgressIndicator.c callback = null;
    public float animationFraction;
    public boolean colorsDirty;
    public static final int[] lineDurations = new int[] { 533, 567, 850, 750 };
    /**
     * Start delays in ms, in the same order. 1267 + 533 = 1800, so index 0 ends exactly at the
     * cycle's end, and the others end earlier (1567, 1183, 750).
     */
    public static final int[] lineOffsets = new int[] { 1267, 1000, 333, 0 };

    public LinearIndeterminateDelegate(Context context, LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        Interpolator[] pInts = new Interpolator[4];
        pInts[0] = AnimationUtils.loadInterpolator(context, MaterialAnimatorIds.linear_indeterminate_line1_head_interpolator);
        pInts[1] = AnimationUtils.loadInterpolator(context, MaterialAnimatorIds.linear_indeterminate_line1_tail_interpolator);
        pInts[2] = AnimationUtils.loadInterpolator(context, MaterialAnimatorIds.linear_indeterminate_line2_head_interpolator);
        pInts[3] = AnimationUtils.loadInterpolator(context, MaterialAnimatorIds.linear_indeterminate_line2_tail_interpolator);
        this.interpolators = pInts;
    }

    @Override
    public final void cancelAnimatorImmediately() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetAnimatorState() {
        // segmentIndex is reset to 0 inside the index expression, and both color slots receive the
        // first indicator color composited with the drawable alpha.
        int alpha = ApiUrls.compositeColor(spec.indicatorColors[segmentIndex = 0], drawable.alpha);
        int[] iArr = super.colors;
        iArr[1] = alpha;
        iArr[0] = alpha;
    }

    @Override
    public final void requestEnd() {
        // A visible drawable finishes its current cycle because repeats drop to zero; a hidden one
        // is cancelled at once.
        if (drawable.isVisible()) {
            endRequested = true;
            animator.setRepeatCount(0);
        } else {
            cancelAnimatorImmediately();
        }
    }

    @Override
    public final void startAnimator() {
        ObjectAnimator objectAnimator;
        if (animator == null) {
            // The animator is built once, targets this delegate through ANIMATION_FRACTION, and is
            // reused on later starts.
            objectAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            animator = objectAnimator;
            objectAnimator.setDuration(1800L);
            // A null interpolator gives linear timing, so the fraction tracks elapsed time and
            // only the per-value interpolators shape the motion.
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(new AnimatorEndListener(this));
        }
        // Every start repeats the reset: segment index back to 0 and both color slots set before
        // the animator runs.
        int alpha = ApiUrls.compositeColor(spec.indicatorColors[segmentIndex = 0], drawable.alpha);
        int[] iArr = super.colors;
        iArr[1] = alpha;
        iArr[0] = alpha;
        animator.start();
    }

    @Override
    public final void registerCallback(BaseProgressIndicator.c callback) {
        this.callback = callback;
    }

    @Override
    public final void unregisterCallback() {
        this.callback = null;
    }

}
