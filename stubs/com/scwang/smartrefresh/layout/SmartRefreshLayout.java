// Stand-in for SmartRefreshLayout 1.x: pull-down refresh handed to androidx SwipeRefreshLayout, plus
// load-more when the content is scrolled to its end. Keeps the 1.x members the callers use, in the
// short forms they call (y = finishRefresh, w = finishLoadMore, b = setOnLoadMoreListener, ...).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** The refresh listener; callers set it directly. */
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener b0;
    /** The load-more listener. */
    public com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreListener;
    /** Last touch x / y, touch slop and spinner offset, as of the last touch event. */
    public float j;
    public float k;
    public int a_5;
    public int b;
    /** Auto load more: load as soon as the content is scrolled to its end (else on a pull-up drag there). */
    public boolean L = true;
    /** A 1.x flag the callers set (footer follows the content); kept, not used by this stand-in. */
    public boolean P;
    private float downY;

    /** Touch y where the current drag started, and the spinner before it. */
    public float i;
    public int d;
    /** Rebound animation duration (ms) and curve. */
    public int f = 300;
    public Interpolator z = new android.view.animation.DecelerateInterpolator();
    /** Header / footer heights (px). */
    public int l0;
    public int n0;
    /** A drag is in progress / a touch-up is still owed to the content. */
    public boolean n;
    public boolean h0;
    public int g0;
    /** Footer moves the content; footer stays open after a load from a pull; scroll the content
     *  by the spinner left when a load / refresh finishes; drag past the edges allowed. */
    public boolean G = true;
    public boolean H;
    public boolean N = true;
    public boolean O = true;
    public boolean B;
    /** Footer locked open while its finish animation runs. */
    public boolean J0;
    /** State and the state waiting to be entered once the current animation ends. */
    public RefreshState B0 = RefreshState.None;
    public RefreshState C0 = RefreshState.None;
    /** The running rebound animator. */
    public ValueAnimator N0;
    /** Header, footer and content components (set by code that supplies its own). */
    public RefreshInternal v0;
    public RefreshInternal w0;
    public RefreshContent x0;
    public android.os.Handler z0 = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The kernel the header and footer drive the layout through. */
    public final i_2 A0 = new i_2();

    /** RefreshKernel: moves the spinner and sets the state on behalf of headers and footers. */
    public class i_2 {
        /** animSpinner: animates to endSpinner, or returns null when already there. */
        public ValueAnimator a(int endSpinner) {
            if (b == endSpinner) {
                return null;
            }
            return t(endSpinner, 0, z, f);
        }

        /** moveSpinner */
        public i_2 b(int spinner, boolean isDragging) {
            b = spinner;
            if (spinner <= 0 && !isDragging && B0.isHeader && isRefreshing()) {
                setRefreshing(false);
            }
            return this;
        }

        /** setState */
        public i_2 d(RefreshState state) {
            F(state);
            return this;
        }
    }
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore = false;
    protected boolean manualLoadMore = false;
    protected boolean noMoreData = false;
    protected ClassicsFooter footer;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_5 = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                boolean value = "true".equals(attrs.getAttributeValue(i));
                if ("srlEnableLoadMore".equals(name)) {
                    enableLoadMore = value;
                    manualLoadMore = true;
                } else if ("srlEnableRefresh".equals(name)) {
                    enableRefresh = value;
                    setEnabled(value);
                } else if ("srlEnableAutoLoadMore".equals(name)) {
                    L = value;
                }
            }
        }
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefreshRequested();
            }
        });
    }

    private void notifyRefreshRequested() {
        F(RefreshState.Refreshing);
        if (b0 != null) {
            b0.onLayoutReady(this);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishRefresh(true);
                }
            }, 3000);
        }
    }

    /** Header and footer children from a layout file: the header gives way to the platform spinner,
     *  the footer is kept as the load-more footer; the content stays the only child. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof com.scwang.smartrefresh.layout.header.ClassicsHeader) {
                removeViewAt(i);
            } else if (child instanceof ClassicsFooter) {
                removeViewAt(i);
                I((ClassicsFooter) child);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && !(child instanceof android.widget.ImageView)) {
                return child;
            }
        }
        return null;
    }

    /** Starts loading more once the content can scroll no further down. */
    protected void checkLoadMore() {
        if (L) {
            tryLoadMore();
        }
    }

    private void tryLoadMore() {
        if (!enableLoadMore || noMoreData || loadMoreListener == null || B0 != RefreshState.None) {
            return;
        }
        View content = content();
        if (content == null || content.canScrollVertically(1) || !content.canScrollVertically(-1)) {
            return;
        }
        F(RefreshState.Loading);
        // A load-more listener hears onLoadMore; a plain
        // refresh listener registered for load more hears onLayoutReady.
        if (loadMoreListener instanceof com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) {
            ((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) loadMoreListener).onLoadMore(this);
        } else {
            loadMoreListener.onLayoutReady(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        j = e.getX();
        k = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && downY - e.getY() > a_5) {
            tryLoadMore();
        }
        return super.dispatchTouchEvent(e);
    }

    private boolean superDispatch(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    /** Touch events sent straight to the layout (down / move / up of a simulated drag). */
    public static boolean n(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public static boolean o(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public static boolean p(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public static boolean q(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public static boolean r(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public static boolean s(SmartRefreshLayout layout, MotionEvent e) {
        return layout.superDispatch(e);
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.b0 = listener;
        return this;
    }

    /** setOnLoadMoreListener: also turns load-more on unless it was set by hand. */
    public SmartRefreshLayout b(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        return b(listener);
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        setRefreshing(false);
        if (B0.isHeader) {
            F(RefreshState.RefreshFinish);
            F(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
        return this;
    }

    /** finishRefresh(success) */
    public SmartRefreshLayout y(boolean success) {
        return finishRefresh(success);
    }

    /** finishRefreshWithNoMoreData */
    public SmartRefreshLayout A() {
        finishRefresh(true);
        return a(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (B0.isFooter) {
            F(RefreshState.LoadFinish);
            F(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        return a(noMoreData);
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** finishLoadMore(success) */
    public SmartRefreshLayout w(boolean success) {
        return finishLoadMore(success);
    }

    /** finishLoadMoreWithNoMoreData */
    public SmartRefreshLayout x() {
        finishLoadMore(true);
        return a(true);
    }

    /** setNoMoreData */
    public SmartRefreshLayout a(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout H(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return H(enabled);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        setEnabled(enabled);
        return this;
    }

    /** setRefreshFooter */
    public SmartRefreshLayout I(ClassicsFooter footer) {
        this.footer = footer;
        this.w0 = footer;
        footer.setNoMoreData(noMoreData);
        return this;
    }

    /** autoRefresh */
    public boolean u() {
        if (!enableRefresh || B0 != RefreshState.None) {
            return false;
        }
        setRefreshing(true);
        notifyRefreshRequested();
        return true;
    }

    public boolean autoRefresh() {
        return u();
    }

    /** notifyStateChanged */
    public void F(RefreshState newState) {
        this.B0 = newState;
        if (footer != null && (newState.isFooter || newState == RefreshState.None)) {
            footer.onStateChanged(newState);
        }
    }

    /** Animates the spinner offset to endSpinner (the offset is kept in b). */
    public ValueAnimator t(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(b, endSpinner);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                b = (Integer) animation.getAnimatedValue();
            }
        });
        animator.start();
        return animator;
    }

    public void setStateRefreshing(boolean notify) {
        setRefreshing(true);
        if (notify) {
            notifyRefreshRequested();
        } else {
            F(RefreshState.Refreshing);
        }
    }

    public RefreshState getState() {
        return B0;
    }
}
