/*
 * Item click handler for the exam type list in ChoiceOfSubjectsActivity2. It passes the clicked
 * adapter position to selectExamType with true as the second argument.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;

public final class SubjectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChoiceOfSubjectsActivity2 activity;

    public SubjectItemClickListener(ChoiceOfSubjectsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = ChoiceOfSubjectsActivity2.DEFAULT_TYPE;
        activity.selectExamType(position, true);
    }
}
