/*
 * Decoration for the home fragment's feature list that gives every item except the last a right
 * offset of minus 10 dp, pulling the next item over it; the last index comes from the adapter's
 * data size.
 */
package app.callback2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Fragment.HomeFragment;

import app.ui2.DensityUtils;

/**
 * 列表间距装饰器
 * 除最后一项外，右侧使用负间距
 */
public final class CourseSpacingDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragment fragment;

    public CourseSpacingDecoration(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 最后一个子 View 不需要间距
        int lastIndex = fragment.featureLivingAdapter.getData().size() - 1;
        int position = parent.getChildLayoutPosition(view);
        // Example: with 3 items, positions 0 and 1 get right = -10 dp in pixels, and position 2
        // keeps 0.
        if (position != lastIndex) {
            // 负间距，紧凑显示
            outRect.right = -DensityUtils.dpToPx(10f);
        }
    }
}
