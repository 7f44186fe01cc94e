/*
 * Sets per-item offsets for a two-column grid. Even positions count as the left column and odd
 * ones as the right. Each item gets a negative offset of 4dp on its inner side and 8dp at the
 * bottom.
 */
package com.ralnotro.student.Fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DensityUtils;

public final  class  GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public GridSpacingDecoration() { super(); }
    @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: position 5 gives 5 % 2 = 1, so it is in the right column and gets a left offset
        // of -4dp.
        int positionColumn = parent.getChildLayoutPosition(view) % 2;
        if (positionColumn == 0) {//左边列
            outRect.left = 0;
            outRect.right = -DensityUtils.dpToPx(4.0F);
        }else {//右边列
            outRect.left = -DensityUtils.dpToPx(4.0F);
            outRect.right = 0;
        }
        //底部之间增加-8的间距
        outRect.bottom = -DensityUtils.dpToPx(8.0F);
    }
}
