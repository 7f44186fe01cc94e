/*
 * Animates a pending refresh into view once C0 holds Refreshing. It cancels any running N0, sets
 * PullDownToRefresh and animates the spinner b from its current value to l0 times scale over
 * duration milliseconds. Each frame is applied through A0.b while N0 and the header v0 exist. At
 * the end the state passes through ReleaseToRefresh into setStateRefreshing, or drops to None when
 * there is no header.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.model.page.RefreshComponent;
import scroll2.OverscrollInterpolator;

public final class RefreshAnimRunnable implements Runnable {
    /**
     * The constructor fixes this at false, so setStateRefreshing receives true.
     */
    public final boolean noAnimation;
    public final float scale;
    public final int duration;
    public final SmartRefreshLayout layout;

    public RefreshAnimRunnable(SmartRefreshLayout refreshLayout, float f, int i) {
        this.layout = refreshLayout;
        this.scale = f;
        this.duration = i;
        this.noAnimation = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final SmartRefreshLayout smartRefreshLayout = this.layout;
        float f = this.scale;
        if (smartRefreshLayout.C0 != RefreshState.Refreshing) {
            return;
        }
        ValueAnimator valueAnimator = smartRefreshLayout.N0;
        // Zero duration before cancel lets end listeners that ignore zero-duration animators, like
        // the one below, skip this cancel.
        if (valueAnimator != null) {
            valueAnimator.setDuration(0L);
            smartRefreshLayout.N0.cancel();
            smartRefreshLayout.N0 = null;
        }
        // j holds half the measured width; it is also the x coordinate of the layout's synthetic
        // touch events.
        smartRefreshLayout.j = smartRefreshLayout.getMeasuredWidth() / 2.0f;
        smartRefreshLayout.A0.d(RefreshState.PullDownToRefresh);
        // The target is truncated to int: l0 = 200 and scale = 1.5 give 300.
        smartRefreshLayout.N0 = ValueAnimator.ofInt(smartRefreshLayout.b, (int) (smartRefreshLayout.l0 * f));
        smartRefreshLayout.N0.setDuration(this.duration);
        smartRefreshLayout.N0.setInterpolator(new OverscrollInterpolator(0));
        smartRefreshLayout.N0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Frames that arrive after N0 is cleared, or when there is no header, are dropped.
                if (smartRefreshLayout.N0 != null && smartRefreshLayout.v0 != null) {
                    int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    smartRefreshLayout.A0.b(value, true);
                }
            }
        });
        smartRefreshLayout.N0.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                if (animator != null && animator.getDuration() == 0) {
                    return;
                }
                smartRefreshLayout.N0 = null;
                RefreshComponent header = (RefreshComponent) smartRefreshLayout.v0;
                SmartRefreshLayout.i_2 kernel = smartRefreshLayout.A0;
                if (header != null) {
                    RefreshState state = smartRefreshLayout.B0;
                    RefreshState releaseState = RefreshState.ReleaseToRefresh;
                    // Refreshing is entered from ReleaseToRefresh, so that state is set first when
                    // it is not already current.
                    if (state != releaseState) {
                        kernel.d(releaseState);
                    }
                    boolean animate = !RefreshAnimRunnable.this.noAnimation;
                    smartRefreshLayout.setStateRefreshing(animate);
                } else {
                    kernel.d(RefreshState.None);
                }
            }
        });
        smartRefreshLayout.N0.start();
    }
}
