/*
 * Opens the question details screen for a tapped row of WrongQuestionBookListActivity, passing the
 * row's id as "questionId", unless the tap is a fast repeat.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.WrongQuestionBookListActivity;
import com.ralnotro.student.Activity.WrongQuestionSearchTopicKeyDetailsActivity;

public final class WrongBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WrongQuestionBookListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WrongQuestionBookListActivity activity = this.activity;
        if (!activity.tracker.isFastClick(null)) {
            Intent intent = new Intent(activity, WrongQuestionSearchTopicKeyDetailsActivity.class);
            // position indexes activity.displayItems, so that list must match the adapter's rows.
            // Otherwise get returns another item or throws.
            intent.putExtra("questionId", activity.displayItems.get(position).getId());
            activity.startActivity(intent);
        }
    }

    public WrongBookItemClickListener(WrongQuestionBookListActivity activity) {
        this.activity = activity;
    }
}
