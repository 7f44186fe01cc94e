/*
 * Gives every row except the last a bottom gap of dividerHeight pixels and draws a light grey
 * rectangle into that gap. Both methods compare the adapter position with the state's item count,
 * so with 5 items positions 0 to 3 get a divider and position 4 does not; with 0 items no row
 * qualifies.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal line of dividerHeight pixels below every row but the last. */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int dividerHeight = 1;

    public ListDividerDecoration(Context context) {
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    /**
     * Only stores the height; it is used from the next offset query and draw on.
     */
    public void setDividerHeight(int height) {
        this.dividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            // The rectangle starts at the child's bottom, filling the gap that getItemOffsets
            // added below it.
            float top = child.getBottom();
            canvas.drawRect(child.getLeft(), top, child.getRight(), top + dividerHeight, paint);
        }
    }
}
