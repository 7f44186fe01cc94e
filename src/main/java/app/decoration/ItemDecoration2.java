/*
 * Reserves and paints group headers in a RecyclerView list. getItemOffsets asks isGroupStart about
 * each row and pushes a group's first row down by headerHeight. onDraw runs before the rows are
 * drawn and walks the attached children; for each group start it fills the reserved band with
 * paint and centres the title in it. Both methods use the same test, so the painted band lands in
 * the gap the offset made.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.titles.SidebarNameProvider;

/**
 * Leaves a band of headerHeight above the first row of each sidebar group (a row whose title
 * differs from the row before), fills it with backgroundColor and writes the group's title in it.
 */
public final class ItemDecoration2 extends RecyclerView.ItemDecoration {
    public final SidebarNameProvider provider;
    public int backgroundColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int headerHeight;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemDecoration2(SidebarNameProvider provider) {
        this.provider = provider;
        textPaint.setColor(Color.parseColor("#222222"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * A negative position, as for a row with no adapter position, or a row with no title starts no
     * group; with titles A, A, B, positions 0 and 2 are starts.
     */
    public boolean isGroupStart(int position) {
        if (position < 0) {
            return false;
        }
        String title = provider.getTitleAt(position);
        if (title == null) {
            return false;
        }
        return position == 0 || !TextUtils.equals(title, provider.getTitleAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isGroupStart(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupStart(position)) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                canvas.drawRect(left, child.getTop() - headerHeight, right, child.getTop(), paint);
                // The size, 14 scaled pixels, must be set before the font metrics are read, since
                // the metrics depend on it.
                textPaint.setTextSize(parent.getResources().getDisplayMetrics().scaledDensity * 14.0F);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                // metrics.top is negative, so this centres the text's box in the band; with
                // headerHeight 40, top -15 and bottom 4 the baseline sits 14.5 pixels above the
                // child's top.
                float baseline = child.getTop() - (headerHeight + metrics.bottom + metrics.top) / 2f;
                canvas.drawText(provider.getTitleAt(position), (left + right) / 2f, baseline, textPaint);
            }
        }
    }
}
