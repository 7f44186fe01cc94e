/*
 * Shows a horizontally scrolling row of MenuItem2 shortcuts in a RecyclerView, with a
 * YStickIndicator beneath it. In PAGED mode, recalculateItemWidth splits the list's inner width
 * into itemWidth plus a per-page remainder; the adapter applies those widths and getItemOffset,
 * getPageOffset and getCurrentOffset do pixel arithmetic with the same values. Snapping is shared
 * between PageScrollListener, which reacts to drag and idle states, and pageFlingListener, which
 * moves one page per fling; both go through scrollToPage and the settledPage/pendingPage pair,
 * which reset clears. setItems, setScrollMode, setVisibleItemCount and width changes each end in
 * reset, returning the list and indicator to page 0.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.R;

import app.callbacks2.RunnableDispatcher;
import app.click2.ClickHandler;
import app.layout.LayoutHelper;
import app.resources.StyleableResources;
import apimodel.MenuItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 横向滚动的快捷按钮列表
 *
 * 支持两种面板类型（由 {@code scrollMode} 决定）：
 * <ul>
 *     <li>{@link ScrollMode#PAGED}（默认）：每页展示 {@code visibleItemCount} 个条目，条目等宽平分整个面板；
 *     滑动停止时吸附到最近页，下方的 {@link YStickIndicator} 标记当前所在页，仅多页时显示。
 *     页数由 item 总数推导（{@code ceil(total / visibleItemCount)}）</li>
 *     <li>{@link ScrollMode#FREE}：横向自由滚动，没有页的概念</li>
 * </ul>
 *
 * 内部 RecyclerView + 横向 LinearLayoutManager，不使用第三方 RecyclerView 子类。
 */
public class HorizontalShortcutView extends LinearLayout {

    /** 面板的滚动类型 */
    public enum ScrollMode {
        /** 横向自由滚动，没有页的概念 */
        FREE,
        /** 一行 N 个等宽条目，滑动停止吸附到最近页 */
        PAGED
    }

    /**
     * Stored by setOnItemClickListener; the interface declares no methods.
     */
    public OnItemClickListener itemClickListener;

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final ShortcutAdapter adapter = new ShortcutAdapter();

    /** 页模式下的页面指示器；FREE 模式下不显示 */
    public final YStickIndicator indicator;

    /** 面板的滚动类型，默认 PAGED */
    public ScrollMode scrollMode = ScrollMode.PAGED;

    /** PAGED 模式下每页展示的条目数，默认 5 */
    public int visibleItemCount = 5;

    /** 每个条目的基础宽度（px），平分面板，由 visibleItemCount 推导 */
    public int itemWidth;

    /** 面板宽度除不尽的余数（0 <= extraWidth < visibleItemCount），分摊给前 extraWidth 个条目各 +1px */
    public int extraWidth;

    /** 内容区宽度（px）：面板宽度去掉左右 padding 后 */
    public int contentWidth;

    /** 创建快捷列表，默认采用分页模式（自定义 YStickIndicator） */
    public HorizontalShortcutView(Context context) {
        this(context, null);
    }

    public HorizontalShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Inflated with attachToRoot true, so the list and indicator below are found among this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_shortcuts, this, true);

        recyclerView = findViewById(R.id.horizontal_shortcut_list);
        indicator = findViewById(R.id.horizontal_shortcut_indicator);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // scrollListener and pageFlingListener are declared further down, but instance field
        // initializers run before this constructor body, so both are already non-null here.
        recyclerView.addOnScrollListener(scrollListener);

        // 从 XML 读取 scrollMode / visibleItemCount
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.HorizontalShortcutView);
            try {
                // Clamped to at least 1 because getItemOffset, getPageCount and
                // recalculateItemWidth divide by it.
                visibleItemCount = Math.max(1, a.getInt(1, 5));
                // 0 = FREE, 1 = PAGED（默认）
                scrollMode = a.getInt(0, 1) == 0
                        ? ScrollMode.FREE : ScrollMode.PAGED;
            } finally {
                a.recycle();
            }
        }

        // PAGED 模式下让 RecyclerView 的 fling 只滚一页，FREE 模式用普通的自由惯性滑动
        recyclerView.setOnFlingListener(scrollMode == ScrollMode.PAGED ? pageFlingListener : null);
        // 指示器仅在 PAGED 且多页时显示
        updateIndicator();
    }

    /** 设置/切换滚动模式 */
    public void setScrollMode(@NonNull ScrollMode mode) {
        // Returns early so an unchanged mode does not trigger reset and jump back to page 0.
        if (this.scrollMode == mode) return;
        this.scrollMode = mode;
        recyclerView.setOnFlingListener(mode == ScrollMode.PAGED ? pageFlingListener : null);
        updateIndicator();
        reset();
    }

    /** 设置页模式下每页展示的条目数（至少为 1），设置后面板与指示器会重新计算 */
    public void setVisibleItemCount(int visibleItemCount) {
        int count = Math.max(1, visibleItemCount);
        if (this.visibleItemCount == count) return;
        this.visibleItemCount = count;
        recalculateItemWidth();
        updateIndicator();
        reset();
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** RecyclerView 可水平滚动的最大偏移（px） */
    private int getMaxOffset() {
        // Total width of all items minus the viewport. Example: 12 items, 5 per page, contentWidth
        // 1003, itemWidth 200, extraWidth 3 give 2408 - 1003 = 1405.
        return Math.max(0, getItemOffset(adapter.getItemCount()) - contentWidth);
    }

    /**
     * 当前滚动偏移（px），用原始 px 距离而不是条目计数算：
     * 由首个可见条目的理论偏移减去它实际的左边缘得到已滚动量，钳到可滚范围。
     */
    private int getCurrentOffset() {
        if (itemWidth <= 0) return 0;
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (pos == RecyclerView.NO_POSITION) return 0;
        View v = layoutManager.findViewByPosition(pos);
        if (v == null) return 0;
        int item0Origin = getItemOffset(pos) + recyclerView.getPaddingLeft();
        // Example: the first visible item is 7 with a theoretical origin of 1405 plus left
        // padding; if its decorated left is at padding - 5, the result is 1410, then clamped to
        // 0..getMaxOffset().
        return Math.max(0, Math.min(item0Origin - layoutManager.getDecoratedLeft(v), getMaxOffset()));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** 给出完整的条目列表 */
    public void setItems(List<MenuItem2> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // becomes an empty list.
        adapter.items = data == null ? Collections.<MenuItem2>emptyList() : new ArrayList<>(data);
        adapter.notifyDataSetChanged();
        // Must follow the adapter update because the page count comes from adapter.getItemCount().
        updateIndicator();
        reset();
    }

    public final void updateIndicator() {
        // 页数 = ceil(条目数 / 每页条目数)
        int pages = getPageCount();
        // 撤掉上一次同步手势留下的基准
        indicator.syncStartIndex = 0;
        indicator.syncEndIndex = 0;
        indicator.syncEndProgress = 0.0F;
        indicator.syncStartProgress = 0.0F;
        // 指示器总数 = 页数（至少 1）
        indicator.setTotalCount(Math.max(1, pages));
        // 仅 PAGED 且多页时显示（1 页隐藏；FREE 模式一直隐藏）
        indicator.setVisibility(scrollMode == ScrollMode.PAGED && pages > 1 ? VISIBLE : GONE);
    }

    /** 回到第一页 */
    public final void reset() {
        // 把页面记录刷到第一页，回顶并把指示器对齐到第一页
        scrollListener.settledPage = 0;
        // Both records are cleared before stopScroll so no earlier target is recorded afterwards.
        scrollListener.pendingPage = RecyclerView.NO_POSITION;
        recyclerView.stopScroll();
        recyclerView.scrollToPosition(0);
        indicator.setCurIndex(0);
        post(new RunnableDispatcher(this, 27));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 宽度变化时重算每项宽度并重置回第一页
        if (w != oldw) {
            // Height-only changes keep the current widths and page.
            recalculateItemWidth();
            reset();
        }
    }

    /**
     * 按 {@link #visibleItemCount} 把可用宽度平分给每个条目。
     * 余数把 1px 分摊给前 extraWidth 个条目，条目总宽度精确等于可用宽度。
     */
    public final void recalculateItemWidth() {
        int available = recyclerView.getWidth()
                - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        // Returns while the list has no width yet; itemWidth then stays 0 and items wrap their
        // content.
        if (available <= 0) return;
        int base = Math.max(1, available / visibleItemCount);
        // Example: 1003px and 5 per page give base 200 and extra 3, so on each page the widths are
        // 201, 201, 201, 200, 200, totalling 1003.
        int extra = available % visibleItemCount;
        // Skips the full rebind when nothing changed; otherwise notifyDataSetChanged makes
        // onBindViewHolder apply the new widths.
        if (itemWidth == base && extraWidth == extra && contentWidth == available) return;
        itemWidth = base;
        extraWidth = extra;
        contentWidth = available;
        adapter.notifyDataSetChanged();
    }

    /**
     * 第 position 项距内容区起点的像素偏移。每页前 extraWidth 个条目各多占 1px。
     */
    public final int getItemOffset(int position) {
        position = Math.max(0, position);
        int pos = position / visibleItemCount;
        int idx = position % visibleItemCount;
        // 本页此条目之前的条目累计多占的像素
        int existingExtraWidth = Math.min(idx, extraWidth);
        // Each earlier page counts as a full contentWidth. Example with 5 per page, width 1003,
        // base 200, extra 3: item 7 is on page 1, index 2, giving 1003 + 400 + 2 = 1405.
        return pos * contentWidth + idx * itemWidth + existingExtraWidth;
    }

    /** 该页首条目距内容区起点的像素偏移，钳到可滚范围 */
    public final int getPageOffset(int page) {
        int maxo = Math.max(0, getItemOffset(adapter.getItemCount()) - contentWidth);
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        int positionIndex = Math.max(0, adapter.getItemCount() - visibleItemCount);
        // The start index is capped at itemCount - visibleItemCount so the last page shows the
        // final full set of items. Example: 12 items, page 2 uses index 7, offset 1405, which
        // equals the maximum offset.
        int positionOffset = getItemOffset(Math.min(page * visibleItemCount, positionIndex));
        return Math.min(positionOffset, maxo);
    }

    /**
     * 按当前滚动偏移推算距离最近的一页。
     */
    private int getNearestPage() {
        int numberOfPages = getPageCount();
        if (numberOfPages <= 1) return 0;
        int offset = getCurrentOffset();
        int nearest = 0;
        int minDist = Integer.MAX_VALUE;
        // Linear scan over all pages; because the comparison is strict, a tie keeps the lower
        // page.
        for (int page = 0; page < numberOfPages; page++) {
            int d = Math.abs(offset - getPageOffset(page));
            if (d < minDist) { minDist = d; nearest = page; }
        }
        return nearest;
    }

    /** 把页面滚动到目标页 */
    private void scrollToPage(int page) {
        int numberOfPages = getPageCount();
        // With one page or none, nothing scrolls and only the indicator is pinned to 0.
        if (numberOfPages <= 1) { indicator.setCurIndex(0); return; }
        page = Math.max(0, Math.min(page, numberOfPages - 1));
        // 先记下目标页，滚动停止时由 PageScrollListener 完成记录
        int dx = getPageOffset(page) - getCurrentOffset();
        // Recorded before smoothScrollBy so the later IDLE callback records this page rather than
        // snapping again.
        scrollListener.pendingPage = page;
        if (dx == 0) {
            // 已经在目标页（无需动画），立即记录并更新指示器
            if (page == RecyclerView.NO_POSITION) page = getNearestPage();
            scrollListener.pendingPage = RecyclerView.NO_POSITION;
            scrollListener.settledPage = page;
            indicator.setCurIndex(page);
            // 没有启动滚动，让 RecyclerView 回到 IDLE 状态
            recyclerView.stopScroll();
            return;
        }
        recyclerView.smoothScrollBy(dx, 0);
    }

    /** 页数：ceil(条目数 / visibleItemCount) */
    private int getPageCount() {
        int itemCount = adapter.getItemCount();
        // Example: 12 items at 5 per page give 11 / 5 + 1 = 3; 10 give 2; 0 gives 0.
        return itemCount == 0 ? 0 : (itemCount - 1) / visibleItemCount + 1;
    }

    /**
     * PAGED 模式下：拖动开始时记录起始页；滑动停止（IDLE）时记录到达的目标页，
     * 或在没有目标页时吸附到最近页（距起始页最多 ±1 页）
     */
    public final class PageScrollListener extends RecyclerView.OnScrollListener {
        /** 最后一次停稳的页索引，作为 ±1 页吸附的基准 */
        public int settledPage;

        /** 正在平滑滚动前往的目标页；NO_POSITION 表示没有 */
        public int pendingPage = RecyclerView.NO_POSITION;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // FREE 模式不吸附
            if (scrollMode != ScrollMode.PAGED) return;
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                pendingPage = RecyclerView.NO_POSITION;
                // A new drag cancels any pending target and takes the nearest page as the base for
                // the ±1 limit.
                settledPage = getNearestPage();
                return;
            }
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

            // A pending target means a scrollToPage animation has finished, so its page is
            // recorded without a further snap.
            if (pendingPage != RecyclerView.NO_POSITION) {
                // 平滑滚动已停在目标页，记录并更新指示器
                int page = pendingPage;
                if (page == RecyclerView.NO_POSITION) page = getNearestPage();
                pendingPage = RecyclerView.NO_POSITION;
                settledPage = page;
                indicator.setCurIndex(page);
            } else {
                // 拖动后自然停下：吸附到最近一页，但距起始页最多 ±1 页
                int nearest = getNearestPage();
                // Example: started on page 1 and nearest is page 3, so min(2, 3) = 2 and max(0, 2)
                // = 2; the move is limited to one page. scrollToPage then sets pendingPage, and
                // the next IDLE records it.
                scrollToPage(Math.max(settledPage - 1, Math.min(settledPage + 1, nearest)));
            }
        }
    }
    public final PageScrollListener scrollListener = new PageScrollListener();

    /**
     * 页模式下 RecyclerView 的 fling 处理：只用方向（velocityX 符号），每次最多推进一页。
     * 接管时返回 true 以拦截默认惯性滑动，避免与 onScrollStateChanged 吸附竞争。
     */
    public final RecyclerView.OnFlingListener pageFlingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            PageScrollListener lm = scrollListener;
            if (scrollMode == ScrollMode.PAGED && getPageCount() > 1) {
                // Uses the page already being scrolled to, so quick repeated flings each advance
                // one more page; scrollToPage clamps any result past either end.
                int effectivePage = lm.pendingPage != RecyclerView.NO_POSITION ? lm.pendingPage : getNearestPage();
                // Only the sign of velocityX counts: positive moves to the next page, zero or
                // negative to the previous one.
                scrollToPage(effectivePage + (velocityX > 0 ? 1 : -1));
                return true;
            }
            // Returning false leaves the RecyclerView's default fling in place, here when the list
            // has a single page or none.
            return false;
        }
    };

    /** 快捷按钮 ViewHolder */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;   // Icon of shortcut
        public final TextView name;    // Name of shortcut

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.horizontal_shortcut_icon);
            name = itemView.findViewById(R.id.horizontal_shortcut_name);
        }
    }

    /** 快捷列表 Adapter */
    public final class ShortcutAdapter extends RecyclerView.Adapter {
        /** The view this adapter belongs to. */
        public final HorizontalShortcutView outer = HorizontalShortcutView.this;

        /**
         * Starts empty; setItems replaces the whole list and never changes it in place.
         */
        public List<MenuItem2> items  = Collections.emptyList();

        @Override
        public int getItemCount() { return items.size(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutHelper.inflate(parent, R.layout.item_horizontal_shortcut, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder h = (ItemViewHolder) holder;
            MenuItem2 sc = items.get(position);

            // 已算出条目宽度时把面板精确平分（extraWidth 之内的条目再 +1px 分摊余数），
            // 尚未算出（itemWidth == 0）时包裹内容
            ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
            // Example: with base 200 and extra 3, positions 0, 1 and 2 of each page get 201px,
            // while positions 3 and 4 get 200px.
            lp.width = itemWidth > 0 ? itemWidth + (position % visibleItemCount < extraWidth ? 1 : 0)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            h.itemView.setLayoutParams(lp);

            h.name.setText(sc.getName());
            // 图标及其无障碍描述
            h.icon.setImageResource(sc.getIconRes());
            // The name doubles as the icon's content description for accessibility.
            h.icon.setContentDescription(sc.getName());

            // A new listener is built on every bind, so it refers to the holder being bound now.
            h.itemView.setOnClickListener(new ClickHandler(18, this, h));
        }
    }

    /** 快捷按钮点击事件接口 */
    public interface OnItemClickListener {
    }
}
