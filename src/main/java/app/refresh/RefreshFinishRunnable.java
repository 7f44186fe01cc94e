/*
 * Finishes a header refresh in two passes posted on z0. The first run clears a C0 Refreshing
 * request while B0 is None, or cancels a header drag or release animation, or, while Refreshing
 * with v0 and x0 set, marks RefreshFinish and reposts itself after delayMillis. The second run
 * takes the finish duration from v0.onFinish and closes any touch sequence still in progress with
 * synthetic events. It then returns the spinner b to 0, either through t or by an instant reset.
 * notifyResult decides whether layout.a is called with false or with true.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import scroll.ScrollBehavior;
import scroll2.OverscrollInterpolator;

public final class RefreshFinishRunnable implements Runnable {
    public final boolean fromRelease;
    public final SmartRefreshLayout layout;
    public final int delayMillis;
    /**
     * Compared by identity with Boolean.TRUE and Boolean.FALSE, so null triggers neither a(true)
     * nor a(false).
     */
    public final Boolean notifyResult;
    /**
     * Zero selects the first pass; the repost raises it so the delayed run takes the finish pass.
     */
    public int retryCount;

    public RefreshFinishRunnable(SmartRefreshLayout refreshLayout, int delay, Boolean result, boolean release) {
        this.layout = refreshLayout;
        this.delayMillis = delay;
        this.notifyResult = result;
        this.fromRelease = release;
        this.retryCount = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScrollBehavior scrollListener;
        if (this.retryCount == 0) {
            SmartRefreshLayout refreshLayout = this.layout;
            RefreshState state = refreshLayout.B0;
            if (state == RefreshState.None && refreshLayout.C0 == RefreshState.Refreshing) {
                refreshLayout.C0 = RefreshState.None;
            } else {
                ValueAnimator valueAnimator = refreshLayout.N0;
                // Zero duration before cancel keeps duration-checking end listeners from acting. A
                // null from A0.a(0) then sets None instead of PullDownCanceled.
                if (valueAnimator != null && state.isHeader && (state.isDragging || state == RefreshState.RefreshReleased)) {
                    valueAnimator.setDuration(0L);
                    refreshLayout.N0.cancel();
                    refreshLayout.N0 = null;
                    if (refreshLayout.A0.a(0) == null) {
                        refreshLayout.F(RefreshState.None);
                    } else {
                        refreshLayout.F(RefreshState.PullDownCanceled);
                    }
                } else if (state == RefreshState.Refreshing && refreshLayout.v0 != null && refreshLayout.x0 != null) {
                    this.retryCount = this.retryCount + 1;
                    refreshLayout.z0.postDelayed(this, this.delayMillis);
                    refreshLayout.F(RefreshState.RefreshFinish);
                    // a(false) is called only on the path that schedules the finish pass. The
                    // a(true) below runs after any first-pass branch when notifyResult is TRUE.
                    if (this.notifyResult == Boolean.FALSE) {
                        refreshLayout.a(false);
                    }
                }
            }
            if (this.notifyResult == Boolean.TRUE) {
                refreshLayout.a(true);
                return;
            }
            return;
        }
        int finishDuration = this.layout.v0.onFinish(this.layout, this.fromRelease);
        // Integer.MAX_VALUE from the header skips the rest of the pass.
        if (finishDuration < Integer.MAX_VALUE) {
            SmartRefreshLayout refreshLayout = this.layout;
            if (refreshLayout.n || refreshLayout.h0) {
                long now = System.currentTimeMillis();
                if (refreshLayout.n) {
                    refreshLayout.i = refreshLayout.k;
                    refreshLayout.d = 0;
                    refreshLayout.n = false;
                    // Action 0 is ACTION_DOWN at k + b - 2 * a_5, followed by ACTION_MOVE at k +
                    // b.
                    SmartRefreshLayout.n(refreshLayout, MotionEvent.obtain(now, now, 0, refreshLayout.j, refreshLayout.k + refreshLayout.b - (refreshLayout.a_5 * 2), 0));
                    SmartRefreshLayout.o(refreshLayout, MotionEvent.obtain(now, now, 2, refreshLayout.j, refreshLayout.k + refreshLayout.b, 0));
                }
                if (refreshLayout.h0) {
                    refreshLayout.g0 = 0;
                    // Action 1 is ACTION_UP at (j, k), which ends the sequence.
                    SmartRefreshLayout.p(refreshLayout, MotionEvent.obtain(now, now, 1, refreshLayout.j, refreshLayout.k, 0));
                    refreshLayout.h0 = false;
                    refreshLayout.d = 0;
                }
            }
            int spinner = refreshLayout.b;
            int duration = refreshLayout.f;
            OverscrollInterpolator interpolator = (OverscrollInterpolator) refreshLayout.z;
            // A positive spinner animates to 0 through t, with finishDuration as the second
            // argument; when O is set, a scroll helper from x0 follows the updates. A negative
            // spinner animates the same way without the helper. A spinner at 0 is reset at once
            // and set to None.
            if (spinner > 0) {
                ValueAnimator animator = refreshLayout.t(0, finishDuration, interpolator, duration);
                if (refreshLayout.O) {
                    scrollListener = (ScrollBehavior) refreshLayout.x0.tryScroll(refreshLayout.b);
                } else {
                    scrollListener = null;
                }
                if (animator != null && scrollListener != null) {
                    animator.addUpdateListener(scrollListener);
                    return;
                }
                return;
            }
            if (spinner < 0) {
                refreshLayout.t(0, finishDuration, interpolator, duration);
                return;
            }
            SmartRefreshLayout.i_2 kernel = refreshLayout.A0;
            kernel.b(0, false);
            kernel.d(RefreshState.None);
        }
    }
}
