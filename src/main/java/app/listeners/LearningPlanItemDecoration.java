/*
 * Item decoration that gives every item except the last a left offset of -7dp, shifting it left;
 * the list size decides which item is last.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotro.student.Activity.LearningPlanDetailsActivity;

import java.util.List;

import app.ui2.DensityUtils;

public final class LearningPlanItemDecoration extends RecyclerView.ItemDecoration {
    public final LearningPlanDetailsActivity activity;
    /**
     * Must be the list the adapter shows, because its size marks the last position.
     */
    public final List orders;

    public LearningPlanItemDecoration(LearningPlanDetailsActivity learningPlanDetailsActivity, List list) {
        this.activity = learningPlanDetailsActivity;
        this.orders = list;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // For example, with 4 orders, positions 0 to 2 get -7dp and position 3 keeps the default
        // offset.
        if (recyclerView.getChildLayoutPosition(view) != this.orders.size() - 1) {
            rect.left = DensityUtils.dipToPx(this.activity, -7.0f);
        }
    }
}
