package progress.linear;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Listener of the linear indicator's animator: each repeat moves to the next indicator color, and
 * the end after a requested stop restores endless repeats and tells the callback.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;

    public AnimatorEndListener(LinearIndeterminateDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        delegate.segmentIndex = (delegate.segmentIndex + 1) % delegate.spec.indicatorColors.length;
        delegate.colorsDirty = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (delegate.endRequested) {
            delegate.animator.setRepeatCount(ValueAnimator.INFINITE);
            if (delegate.callback != null) {
                delegate.callback.onAnimationEnd(delegate.drawable);
            }
            delegate.endRequested = false;
        }
    }
}
