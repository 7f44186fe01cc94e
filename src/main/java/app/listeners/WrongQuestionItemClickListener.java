/*
 * Opens the list of wrong questions for the tapped category, passing its id as categoryId and its
 * name as title. A tap that the activity's tracker reports as fast is ignored.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.WrongQuestionBookActivity;
import com.ralnotro.student.Activity.WrongQuestionBookListActivity;

public final class WrongQuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final WrongQuestionBookActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        WrongQuestionBookActivity activity = this.activity;
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        Intent intent = new Intent(activity, WrongQuestionBookListActivity.class);
        // The position indexes categories directly, so the list must hold the adapter's items in
        // the same order.
        intent.putExtra("categoryId", activity.categories.get(i).getId());
        intent.putExtra("title", activity.categories.get(i).getName());
        activity.startActivity(intent);
    }

    public WrongQuestionItemClickListener(WrongQuestionBookActivity wrongQuestionBookActivity) {
        this.activity = wrongQuestionBookActivity;
    }
}
