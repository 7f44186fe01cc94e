/*
 * Draws a separator after each item of a linear RecyclerView. The separator is either the theme's
 * list-divider drawable or, once setDividerHeight has been called, a filled rectangle of a fixed
 * thickness in the line color. getItemOffsets reserves space below each qualifying item, or to its
 * right in a horizontal list, and onDraw paints into that same space. Both must therefore agree on
 * which positions qualify: those from skipStart up to the last position minus skipEnd. With
 * neither a drawable nor a paint, no space is reserved and nothing is drawn.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.R;

/**
 * @Description: RecyclerView 以 分割线的形式隔离item
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Scratch rectangle that getDecoratedBoundsWithMargins fills for each child, so onDraw
     * allocates no Rect per child.
     */
    public final Rect bounds = new Rect();
    public Paint dividerPaint;
    public int dividerHeight;


    /**
     * Items before position skipStart and the last skipEnd items get no divider; with the defaults
     * 0 and 1 and five items, positions 0 to 3 get one and position 4 does not.
     */
    public int skipStart = 0;
    public int skipEnd = 1;
    /**
     * 1 equals LinearLayoutManager.VERTICAL; getItemOffsets and onDraw both treat any other value
     * as horizontal.
     */
    public int orientation = 1;
    public final Context context;
    /**
     * Insets of the painted divider from its two ends; used only in paint mode.
     */
    public int leftOffset;
    public int rightOffset;


    /**
     * Starts in drawable mode, taking the divider from the theme's listDivider attribute; the
     * TypedArray is recycled once the drawable has been read.
     */
    public DividerItemDecoration(Context context) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * @param height 此dividerItem 的高度
     */
    public void setDividerHeight(int height) {
        // Switches to paint mode: the paint is only created here, so calling this is what enables
        // the rectangle branch in onDraw.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(context.getColor(R.color.line));
        this.dividerHeight = height;
        // Density times 0 plus 0.5 truncates to 0, so both offsets are 0 and the painted divider
        // spans the full drawn width.
        leftOffset = (int) ((context.getResources().getDisplayMetrics().density * 0.0f) + 0.5f);
        rightOffset = (int) ((context.getResources().getDisplayMetrics().density * 0.0f) + 0.5f);
        // Clearing the drawable makes dividerHeight the thickness in getItemOffsets, which prefers
        // the drawable's intrinsic size whenever one is set.
        this.divider = null;
    }



    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null && dividerPaint == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // An item already removed from the adapter reports position -1 (NO_POSITION), which is
        // below the default skipStart of 0 and so gets no space.
        int lastPos = state.getItemCount() - 1;
        int pos = parent.getChildAdapterPosition(view);
        boolean hasDivider = skipStart <= pos && pos <= lastPos - skipEnd;
        if (orientation == LinearLayoutManager.VERTICAL) {
            if (hasDivider) {
                // Only the bottom edge is offset; for example, dividerHeight 2 gives each
                // qualifying row 2 px of space beneath it, which onDraw then fills.
                outRect.set(0, 0, 0, divider != null ? divider.getIntrinsicHeight() : dividerHeight);
            } else outRect.set(0, 0, 0, 0);

        } else {
            if (hasDivider) {
                // Horizontal lists reserve the space on the right edge instead, sized by the
                // drawable's width or by dividerHeight.
                outRect.set(0, 0, divider != null ? divider.getIntrinsicWidth() : dividerHeight, 0);
            } else outRect.set(0, 0, 0, 0);
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm == null || (divider == null && dividerPaint == null)) return;

        int left, right, top, bottom;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The clip set below is undone by the matching restore, so drawing done after this
            // decoration is not clipped.
            c.save();
            // When the list clips to its padding, the dividers are kept out of the padding as
            // well; otherwise they run the full width of the list.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            int last = state.getItemCount() - 1;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(view);
                // Same position test as getItemOffsets, so a divider is only drawn where space was
                // reserved.
                if (pos < skipStart || pos > last - skipEnd)
                    continue;

                if (divider != null) {
                    parent.getDecoratedBoundsWithMargins(view, bounds);
                    // Adding the translation keeps the drawable attached to a row while it
                    // animates; the drawable ends at the bottom of the row's decorated bounds,
                    // inside the reserved offset.
                    bottom = bounds.bottom + Math.round(view.getTranslationY());
                    top = bottom - divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (dividerPaint != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // top is reassigned inline to just below the child and its bottom margin, so
                    // the rectangle fills the dividerHeight gap reserved by getItemOffsets.
                    c.drawRect(left + leftOffset,
                            top = view.getBottom() + params.bottomMargin,
                            right - rightOffset,
                            top + dividerHeight,
                            dividerPaint);

                }
            }
            c.restore();
        } else { //horizontal
            c.save();
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            int last = state.getItemCount() - 1;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);
                if (pos < skipStart || pos > last - skipEnd)
                    continue;

                if (divider != null) {
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // Mirrors the vertical case on the x axis: the drawable ends at the right edge
                    // of the decorated bounds, shifted by the horizontal translation.
                    right = bounds.right + Math.round(child.getTranslationX());
                    left = right - divider.getIntrinsicWidth();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (dividerPaint != null) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Here the divider runs vertically, so leftOffset and rightOffset inset it
                    // from the top and the bottom.
                    c.drawRect(left = child.getRight() + params.rightMargin,
                            top + leftOffset,
                            left + dividerHeight,
                            bottom - rightOffset,
                            dividerPaint);
                }
            }
            c.restore();
        }
    }
}
