package app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decoration.ItemDecoration;

/**
 * Group headers over a list or grid of count items: items with the same page title form a
 * group, and the row that starts a group gets the header view from headerProvider above it.
 */
public abstract class TabPagerAdapter extends RecyclerView.ItemDecoration {
    public final int count;
    public ItemDecoration.HeaderProvider headerProvider;

    public TabPagerAdapter(int count) {
        this.count = count;
    }

    /** The group title of the item at position. */
    public abstract String getPageTitle(int position);

    /** Index of the first item of the position's group. */
    public int groupStart(int position) {
        String title = getPageTitle(position);
        int start = position;
        while (start > 0 && TextUtils.equals(getPageTitle(start - 1), title)) {
            start--;
        }
        return start;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /** The header view of the group starting at start, measured to the list's width. */
    private View header(RecyclerView parent, int start) {
        if (headerProvider == null) {
            return null;
        }
        View view = headerProvider.getHeaderView(start);
        if (view == null) {
            return null;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private boolean inFirstRow(int position, int spanCount) {
        return position / spanCount == groupStart(position) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= count || !inFirstRow(position, spanCount(parent))) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        View header = header(parent, groupStart(position));
        outRect.set(0, header == null ? 0 : header.getMeasuredHeight(), 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count || position != groupStart(position)) {
                continue;
            }
            View header = header(parent, position);
            if (header == null) {
                continue;
            }
            // A group may start mid-row: its header is drawn from its first cell on, not across the row.
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop() - header.getMeasuredHeight());
            header.draw(canvas);
            canvas.restore();
        }
    }
}
