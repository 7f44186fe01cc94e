/*
 * Moves from the period list to the confirm screen for the tapped item. It passes that item's job
 * category id and the activity's course id, then finishes the period screen so it is no longer on
 * the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.OffLineConfirmActivity;
import com.ralnotro.student.Activity.OffLinePeriodActivity;

public final class OffLinePeriodItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final OffLinePeriodActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        OffLinePeriodActivity activity = this.activity;
        Intent intent = new Intent(activity, OffLineConfirmActivity.class);
        // The position indexes items directly, so it must lie within that list's bounds.
        intent.putExtra("jobCategoryId", activity.items.get(i).getJobCategoryId());
        intent.putExtra("courseId", activity.courseId);
        activity.startActivity(intent);
        activity.finish();
    }

    public OffLinePeriodItemClickListener(OffLinePeriodActivity offLinePeriodActivity) {
        this.activity = offLinePeriodActivity;
    }
}
