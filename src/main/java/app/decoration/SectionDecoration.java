package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.titles.CourseNameProvider;

/**
 * Section headers of the course list: above the first row of each group (a row whose title
 * differs from the row before) a band of headerHeight shows the group title, and other rows get a
 * dividerHeight gap. With sticky, the current group's header stays at the top and is pushed up by
 * the next one.
 */
public final class SectionDecoration extends RecyclerView.ItemDecoration {
    public final CourseNameProvider provider;
    public int backgroundColor;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int headerHeight;
    public int dividerHeight;
    public int textColor;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textSize;
    public Typeface typeface;
    public boolean sticky;
    public int textPaddingLeft;

    public SectionDecoration(CourseNameProvider provider) {
        this.provider = provider;
    }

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
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || provider.getTitleAt(position) == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, isGroupStart(position) ? headerHeight : dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String title = provider.getTitleAt(position);
            if (title == null) {
                continue;
            }
            if (sticky && i == 0) {
                // The first visible row's group header sticks to the top until the next group's
                // header reaches it.
                int bottom = headerHeight;
                if (isGroupStart(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                drawHeader(canvas, title, left, right, bottom);
            } else if (isGroupStart(position)) {
                drawHeader(canvas, title, left, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas canvas, String title, int left, int right, int bottom) {
        int top = bottom - headerHeight;
        canvas.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2f;
        canvas.drawText(title, left + textPaddingLeft, baseline, textPaint);
    }
}
