/*
 * Tapping a subject in the list selects it by position and then submits the exam type straight
 * away.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;

/** 选择科目页列表点击监听 */
public final class SubjectItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final ChoiceOfSubjectsActivity2 activity;

    public SubjectItemClickListener2(ChoiceOfSubjectsActivity2 activity) { this.activity = activity; }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection comes first so that submitExamType works with the subject just tapped.
        activity.selectSubject(position);
        activity.submitExamType();
    }
}
