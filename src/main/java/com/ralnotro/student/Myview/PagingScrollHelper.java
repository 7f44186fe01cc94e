/*
 * Moves a RecyclerView one page at a time, where a page is the view's full width or height.
 * ScrollListener adds every scroll step to scrolledX or scrolledY. When scrolling stops, it turns
 * the distance from the settled offset into 1000, -1000 or 0 and passes that to
 * FlingListener.onFling. onFling picks a target page and animates there with one reused
 * ValueAnimator. When the animation ends, the settled offsets take the scrolled values, the page
 * callback fires, and at the list's ends all offsets are reset. recyclerView must be set first.
 */
package com.ralnotro.student.Myview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Fragment.HomeFragment;

/**
 * 分页滚动助手，用于recycleview的分页滚动
 */

public final class PagingScrollHelper {
    /**
     * recycleview
     */
    public RecyclerView recyclerView = null;
    /**
     * 滚动动画
     */
    public ValueAnimator animator = null;
    /**
     * orientation
     */
    public ORIENTATION orientation;
    /**
     * 页面滚动监听
     */
    public final ScrollListener scrollListener = new ScrollListener();
    /**
     *  页面移动listener，当每次滑动结束回调，方便添加指示器显示当前滚动的位置
     */
    public OnPageChangeListener pageListener;
    /**
     * 页面快速滑动监听
     */
    public final FlingListener flingListener = new FlingListener();
    /**
     * 设置调整临界值，决定滚动翻页的敏感度，数值越大越敏感
     */
    public int thresholdDivisor;
    /**
     * 页码计数
     */
    public int pageCount;
    /**
     * 接口，滚动结束时回调当前页码
     */
    public interface OnPageChangeListener {
    }

    /**
     * recycle滚动的累积偏移量
     */
    public int scrolledY = 0;
    /**
     * Each running sum includes every dx or dy reported since the last reset, so it is the list's
     * offset from where it stood at that reset.
     */
    public int scrolledX = 0;

    /**
     * 相对于recycle调整后的滚动位置
     */
    public int settledY = 0;
    /**
     * These are the offsets at the end of the last paging animation. onFling divides them by the
     * view size to get the current page.
     */
    public int settledX = 0;
    public int itemCount;
    /**
     * These are placeholders until an animation end reads them from a LinearLayoutManager; other
     * layout managers leave them unchanged.
     */
    public int lastVisibleItem = -1;
    public int firstVisibleItem = -2;
    /**
     * 初始化调整到的页码，-1表示不调整，比如1，表示调整到第0页，默认-1
     */
    public final int initialPage;
    /**
     * 当前页码
     */
    public int pageIndex;

    /**
     * Defaults: a page turns after half the view size, orientation stays horizontal until reset
     * reads the layout manager, pageIndex stays at 0 or 1, and initialPage is -1.
     */
    public PagingScrollHelper() {
        super();
        // 设置调整临界值，决定滚动翻页的敏感度，数值越大越敏感
        thresholdDivisor = 2;
        //滚动方向
        orientation = ORIENTATION.HORIZONTAL;
        //页码计数
        pageCount = 2;
        // 初始化调整到的页码，-1表示不调整
        initialPage = -1;
    }

    /**
     * 枚举，滚动方向
     */
    public enum ORIENTATION {
        /**
         * NULL stands for a layout manager that scrolls in neither direction, and paging is then
         * skipped.
         */
        HORIZONTAL, VERTICAL, NULL
    }

    /**
     * 重置滚动位置、方向
     */
    public final void reset() {
        // recyclerView must already be set. With no layout manager yet, nothing is changed.
        RecyclerView.LayoutManager lm = this.recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        // Vertical wins when the layout manager reports both directions.
        if (lm.canScrollVertically()) {
            this.orientation = ORIENTATION.VERTICAL;
        } else if (lm.canScrollHorizontally()) {
            this.orientation = ORIENTATION.HORIZONTAL;
        } else {
            this.orientation = ORIENTATION.NULL;
        }
        // Cancelling before zeroing lets the animation's end handler run first, so the zeroed
        // offsets are the last values written.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.settledX = 0;
        this.settledY = 0;
        this.scrolledX = 0;
        this.scrolledY = 0;
    }

    /**
     * recycleview滚动监听
     */
    public final class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView,
                                               int newState) {
            /**
             * 当停止滚动时计算滚动方向
             */
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && orientation != ORIENTATION.NULL) {
                // Only the sign of these values matters: 1000 means forward, -1000 means back and
                // 0 means stay, and onFling reads nothing but the sign.
                int velocityY = 0;
                int velocityX = 0;
                /**
                 * 根据滚动方向判断是否滚动到足够远的距离
                 */
                if (orientation == ORIENTATION.VERTICAL) {
                    // With a 1000-pixel-high view and divisor 2, a 600-pixel drag from the settled
                    // offset gives 1000 and moves to the next page, while a 400-pixel drag gives 0
                    // and snaps back.
                    final boolean scrurryfar = Math.abs(PagingScrollHelper.this.scrolledY
                            - PagingScrollHelper.this.settledY) > recyclerView.getHeight()
                            / PagingScrollHelper.this.thresholdDivisor;
                    velocityY = scrurryfar ? (PagingScrollHelper.this.scrolledY - PagingScrollHelper.this.settledY) >= 0 ? 1000
                            : -1000
                            : 0;
                } else {
                    final boolean scrurryfar = Math.abs(PagingScrollHelper.this.scrolledX
                            - PagingScrollHelper.this.settledX) > recyclerView.getWidth()
                            / PagingScrollHelper.this.thresholdDivisor;
                    velocityX = scrurryfar ? (PagingScrollHelper.this.scrolledX - PagingScrollHelper.this.settledX) >= 0 ? 1000
                            : -1000
                            : 0;
                }

                // The same onFling that handles real flings also does the snapping after a slow
                // drag.
                PagingScrollHelper.this.flingListener.onFling(velocityX, velocityY);
            }
        }

        /**
         * This also runs for the animator's own scrollBy calls, which is how the update listener
         * sees its progress.
         */
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            /**
             * 这里拉动滚动累积值处理
             */
            PagingScrollHelper.this.scrolledY += dy;
            PagingScrollHelper.this.scrolledX += dx;
        }
    }

    /**
     * 页面快速滑动处理
     */
    public final class FlingListener extends RecyclerView.OnFlingListener {

        /**
         * 返回外部类实例
         */
        final PagingScrollHelper getOuter() {
            return PagingScrollHelper.this;
        }

        /**
         * When this is the RecyclerView's fling listener, returning true stops the view's own
         * fling, so only the page animation moves the list. NULL orientation returns false and
         * leaves the fling to the view.
         */
        @Override
        public final boolean onFling(int velocityX, int velocityY) {
            if (PagingScrollHelper.this.orientation == ORIENTATION.NULL) {
                return false;
            }

            int currentPageIndex = 0;
            // Integer division gives the settled page, so a width of 1080 with settledX 2160 is
            // page 2. A view with zero width or height throws ArithmeticException here.
            if (PagingScrollHelper.this.orientation == ORIENTATION.VERTICAL) {
                currentPageIndex = PagingScrollHelper.this.settledY
                        / PagingScrollHelper.this.recyclerView.getHeight();
            } else {
                currentPageIndex = PagingScrollHelper.this.settledX
                        / PagingScrollHelper.this.recyclerView.getWidth();
            }

            /**
             * 计算滚动的起止位置
             */
            int startY = 0;
            int endY = 0;
            if (PagingScrollHelper.this.orientation == ORIENTATION.VERTICAL) {
                // The animation starts from the current scrolled offset, so a partly dragged page
                // continues from where the finger left it.
                startY = PagingScrollHelper.this.scrolledY;
                // Integer.MAX_VALUE keeps the current page. So does zero velocity while
                // initialPage is -1, which makes a short drag snap back to the settled page.
                if (velocityY == Integer.MAX_VALUE) {
                    // 保持当前页
                    currentPageIndex += 0;
                } else if (velocityY < 0) {
                    // 预期向上调整
                    --currentPageIndex;
                    // pageIndex is kept between 0 and pageCount - 1 on its own, while
                    // currentPageIndex, which sets the scroll target, is not limited.
                    if (PagingScrollHelper.this.pageIndex > 0) {
                        --PagingScrollHelper.this.pageIndex;
                    }
                } else if (velocityY > 0) {
                    // 预期向下调整
                    ++currentPageIndex;
                    if (PagingScrollHelper.this.pageIndex < PagingScrollHelper.this.pageCount - 1) {
                        ++PagingScrollHelper.this.pageIndex;
                    }
                } else {
                    // 以上条件都没有满足，调整到设置的初始页
                    if (PagingScrollHelper.this.initialPage == -1) {
                        //初始-1
                        currentPageIndex += 0;
                    } else {
                        //初始页不为默认时调整
                        currentPageIndex = PagingScrollHelper.this.initialPage - 1;
                        startY = 0;
                    }
                }
                // The target is the page's start offset, such as 3 * 1000 = 3000 for page 3 in a
                // 1000-pixel-high view.
                endY = currentPageIndex * PagingScrollHelper.this.recyclerView.getHeight();
            } else {
                // Horizontal paging reuses startY and endY for x offsets and mirrors the vertical
                // branch.
                startY = PagingScrollHelper.this.scrolledX;
                if (velocityX == Integer.MAX_VALUE) {
                    // 保持当前页
                    currentPageIndex += 0;
                } else if (velocityX < 0) {
                    // 预期向左调整
                    --currentPageIndex;
                    if (PagingScrollHelper.this.pageIndex > 0) {
                        --PagingScrollHelper.this.pageIndex;
                    }
                } else if (velocityX > 0) {
                    // 预期向右调整
                    ++currentPageIndex;
                    if (PagingScrollHelper.this.pageIndex < PagingScrollHelper.this.pageCount - 1) {
                        ++PagingScrollHelper.this.pageIndex;
                    }
                } else {
                    // 以上条件都没有满足，调整到设置的初始页
                    if (PagingScrollHelper.this.initialPage == -1) {
                        //初始-1
                        currentPageIndex += 0;
                    } else {
                        //初始页不为默认时调整
                        currentPageIndex = PagingScrollHelper.this.initialPage - 1;
                        startY = 0;
                    }
                }
                endY = currentPageIndex * PagingScrollHelper.this.recyclerView.getWidth();
            }
            //滚动动画
            if (PagingScrollHelper.this.animator == null) {
                // The first call builds the animator with its listeners, and later calls reuse it
                // with new endpoints.
                PagingScrollHelper.this.animator = ValueAnimator.ofInt(startY, endY);
                PagingScrollHelper.this.animator
                        .setDuration(300L);
                PagingScrollHelper.this.animator
                        .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(
                                    ValueAnimator animation) {
                                final int value = ((Integer) animation
                                        .getAnimatedValue()).intValue();

                                if (PagingScrollHelper.this.orientation == ORIENTATION.VERTICAL) {
                                    // Scrolling by the gap between the animated value and the
                                    // current offset, rather than by a per-frame step, keeps the
                                    // list on the animated path when frames are uneven.
                                    final int scrollDistance = value
                                            - PagingScrollHelper.this.scrolledY;
                                    if (scrollDistance == 0) {
                                        return;
                                    }
                                    PagingScrollHelper.this.recyclerView.scrollBy(0,
                                            scrollDistance);
                                } else {
                                    final int scrollDistance = value
                                            - PagingScrollHelper.this.scrolledX;
                                    PagingScrollHelper.this.recyclerView.scrollBy(scrollDistance, 0);
                                }
                            }
                        });
                PagingScrollHelper.this.animator
                        .addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                /**
                                 * 动画滚动结束，回调当前页码
                                 */
                                if (PagingScrollHelper.this.pageListener != null) {
                                    // pageListener must be a ListenerRouter whose host is a
                                    // HomeFragment, or these casts throw ClassCastException.
                                    HomeFragment.onShortcutPageChanged((HomeFragment) ((ListenerRouter) PagingScrollHelper.this.pageListener).host, getOuter().pageIndex);
                                }
                                /**
                                 * 动画滚动结束，将设置的调整滚动位置与累积的滚动位置归位
                                 */
                                getOuter().settledY = getOuter().scrolledY;
                                // Settling to the actual offset rather than the target lets the
                                // next page calculation start from where the list really stopped.
                                getOuter().settledX = getOuter().scrolledX;

                                final RecyclerView.LayoutManager lm = getOuter().recyclerView
                                        .getLayoutManager();
                                if (lm instanceof LinearLayoutManager) {
                                    getOuter().lastVisibleItem = ((LinearLayoutManager) lm)
                                            .findLastVisibleItemPosition();
                                    getOuter().firstVisibleItem = ((LinearLayoutManager) lm)
                                            .findFirstVisibleItemPosition();
                                }

                                // The adapter must be set, or getAdapter() returns null and this
                                // line throws.
                                getOuter().itemCount = getOuter().recyclerView.getAdapter()
                                        .getItemCount();
                                // At the last item, or with item 0 visible, reset zeroes all
                                // offsets, so page counting restarts from that position as page 0.
                                if (getOuter().itemCount == (getOuter()
                                        .lastVisibleItem + 1)) {
                                    getOuter().reset();
                                }
                                if (getOuter().firstVisibleItem == 0) {
                                    getOuter().reset();
                                }
                            }
                        });
            } else {
                final boolean vertical = PagingScrollHelper.this.orientation == ORIENTATION.VERTICAL;
                final int before = vertical ? PagingScrollHelper.this.scrolledY
                        : PagingScrollHelper.this.scrolledX;
                // Stopping a run still in progress also fires the end handler, which settles the
                // offsets and may reset them.
                PagingScrollHelper.this.animator.cancel();
                // If onAnimationEnd moved the origin, shift the endpoints by the same amount.
                final int shift = before - (vertical ? PagingScrollHelper.this.scrolledY
                        : PagingScrollHelper.this.scrolledX);
                // For example, scrolledX of 1080 before the cancel and 0 after gives a shift of
                // 1080, so a run planned from 1080 to 2160 becomes 0 to 1080.
                PagingScrollHelper.this.animator.setIntValues(startY - shift, endY - shift);
            }
            // Each start runs for the 300 ms set when the animator was built.
            PagingScrollHelper.this.animator.start();
            return true;
        }
    }

}
