/*
 * Finishes a footer load in two passes posted on the layout's z0 handler. The first run handles
 * the early cases. It clears a C0 Loading request while B0 is None, or cancels a footer drag or
 * release animation, or, while Loading with w0 and x0 set, marks LoadFinish and reposts itself
 * after delayMillis. The second run asks the footer w0 for its finish duration and closes any
 * touch sequence still in progress with synthetic events. It then posts a step that returns the
 * spinner b to 0 or to -n0 and settles the state to None. fromPull decides whether layout.a(true)
 * is called at the end.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import scroll.ScrollBehavior;

public final class LoadFinishRunnable implements Runnable {
    public final boolean fromFooter;
    public final boolean fromPull;
    public final SmartRefreshLayout layout;
    public final int delayMillis;
    /**
     * Only zero versus nonzero matters: 0 selects the first pass, and the repost in the Loading
     * branch raises it so the delayed run takes the finish pass.
     */
    public int retryCount;

    public LoadFinishRunnable(SmartRefreshLayout refreshLayout, int delay, boolean pull, boolean footer) {
        this.layout = refreshLayout;
        this.delayMillis = delay;
        this.fromPull = pull;
        this.fromFooter = footer;
        this.retryCount = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int retained;
        int delay;
        if (this.retryCount == 0) {
            SmartRefreshLayout refreshLayout = this.layout;
            RefreshState state = refreshLayout.B0;
            // B0 is None while C0 still holds Loading, so clearing C0 is all the finishing needed.
            if (state == RefreshState.None && refreshLayout.C0 == RefreshState.Loading) {
                refreshLayout.C0 = RefreshState.None;
            } else {
                ValueAnimator valueAnimator = refreshLayout.N0;
                RefreshState finishState = RefreshState.LoadFinish;
                // The animator gets zero duration before cancel so that end listeners which ignore
                // zero-duration animators, like the one below, skip this cancel.
                if (valueAnimator != null && (state.isDragging || state == RefreshState.LoadReleased) && state.isFooter) {
                    valueAnimator.setDuration(0L);
                    refreshLayout.N0.cancel();
                    refreshLayout.N0 = null;
                    // A null from A0.a(0) means no animator was started, so the state goes
                    // straight to None instead of PullUpCanceled.
                    if (refreshLayout.A0.a(0) == null) {
                        refreshLayout.F(RefreshState.None);
                    } else {
                        refreshLayout.F(RefreshState.PullUpCanceled);
                    }
                } else if (state == RefreshState.Loading && refreshLayout.w0 != null && refreshLayout.x0 != null) {
                    // The same object is reposted with retryCount 1, so the delayed run takes the
                    // finish pass, while LoadFinish is set now for the wait.
                    this.retryCount = this.retryCount + 1;
                    refreshLayout.z0.postDelayed(this, this.delayMillis);
                    refreshLayout.F(finishState);
                    return;
                }
            }
            // Reached only when no finish pass was scheduled, so the a(true) call that the end
            // listener would make happens here instead.
            if (this.fromPull) {
                this.layout.a(true);
                return;
            }
            return;
        }
        // Integer.MAX_VALUE from the footer makes the rest of this pass a no-op.
        int finishDuration = this.layout.w0.onFinish(this.layout, this.fromFooter);
        if (finishDuration < Integer.MAX_VALUE) {
            SmartRefreshLayout refreshLayout = this.layout;
            // retained is the part of b kept showing the footer, clamped to -n0. Example: b = -150
            // and n0 = 100 give max(-150, -100) = -100, so spinnerOffset = -50. In every other
            // case retained is 0 and spinnerOffset equals b.
            if (!this.fromPull || !refreshLayout.H || refreshLayout.b >= 0 || !refreshLayout.x0.canLoadMore()) {
                retained = 0;
            } else {
                retained = Math.max(refreshLayout.b, -refreshLayout.n0);
            }
            final int spinnerOffset = refreshLayout.b - retained;
            if (refreshLayout.n || refreshLayout.h0) {
                long now = System.currentTimeMillis();
                if (refreshLayout.n) {
                    refreshLayout.i = refreshLayout.k;
                    refreshLayout.d = refreshLayout.b - spinnerOffset;
                    refreshLayout.n = false;
                    int touchOffset = refreshLayout.G ? spinnerOffset : 0;
                    // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE, with the down point 2 * a_5
                    // beyond the move point and touchOffset added only when G is set.
                    SmartRefreshLayout.q(refreshLayout, MotionEvent.obtain(now, now, 0, refreshLayout.j, refreshLayout.k + touchOffset + (refreshLayout.a_5 * 2), 0));
                    SmartRefreshLayout.r(refreshLayout, MotionEvent.obtain(now, now, 2, refreshLayout.j, refreshLayout.k + touchOffset, 0));
                }
                if (refreshLayout.h0) {
                    refreshLayout.g0 = 0;
                    // Action 1 is ACTION_UP at (j, k), which closes the sequence.
                    SmartRefreshLayout.s(refreshLayout, MotionEvent.obtain(now, now, 1, refreshLayout.j, refreshLayout.k, 0));
                    refreshLayout.h0 = false;
                    refreshLayout.d = 0;
                }
            }
            final SmartRefreshLayout target = this.layout;
            // A negative spinner makes the settle step wait finishDuration, so the footer's finish
            // display can show; otherwise the step runs at once.
            if (target.b < 0) {
                delay = finishDuration;
            } else {
                delay = 0;
            }
            target.z0.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    ScrollBehavior scrollListener;
                    Animator animator = null;
                    if (!target.N || spinnerOffset >= 0) {
                        scrollListener = null;
                    } else {
                        scrollListener = (ScrollBehavior) target.x0.tryScroll(target.b);
                        if (scrollListener != null) {
                            scrollListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                    }
                    AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
                        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                        public final void onAnimationEnd(Animator animation) {
                            // A null argument comes from the direct call at the end of this step
                            // and passes this check.
                            if (animation != null && animation.getDuration() == 0) {
                                return;
                            }
                            target.J0 = false;
                            if (LoadFinishRunnable.this.fromPull) {
                                LoadFinishRunnable.this.layout.a(true);
                            }
                            if (target.B0 == RefreshState.LoadFinish) {
                                target.F(RefreshState.None);
                            }
                        }
                    };
                    int spinner = target.b;
                    SmartRefreshLayout.i_2 kernel = target.A0;
                    // Positive spinner: animate to 0. Scroll helper present or spinner at 0: reset
                    // at once to 0 and None. Pulled with H set: animate to -n0 when beyond it,
                    // else just set None. Otherwise: animate to 0.
                    if (spinner > 0) {
                        animator = kernel.a(0);
                    } else if (scrollListener != null || spinner == 0) {
                        ValueAnimator valueAnimator = target.N0;
                        if (valueAnimator != null) {
                            valueAnimator.setDuration(0L);
                            target.N0.cancel();
                            target.N0 = null;
                        }
                        target.A0.b(0, false);
                        target.A0.d(RefreshState.None);
                    } else if (LoadFinishRunnable.this.fromPull && target.H) {
                        int footerLimit = -target.n0;
                        if (spinner < footerLimit) {
                            animator = kernel.a(footerLimit);
                        } else {
                            target.F(RefreshState.None);
                        }
                    } else {
                        animator = kernel.a(0);
                    }
                    if (animator != null) {
                        animator.addListener(endListener);
                    } else {
                        // With no animator, the end work runs here so that J0, a(true) and the
                        // None state still happen.
                        endListener.onAnimationEnd(null);
                    }
                }
            }, delay);
        }
    }
}
