/*
 * Wires seven views of an inflated layout into fields of TeacherEvaluateTypeSelectActivity and
 * later clears them. The constructor finds each id with ViewFinder.requireView, narrows the result
 * to the field's type with ViewFinder.asType, and assigns it. unbind drops the target and nulls
 * the same seven fields, so both methods must change together whenever a bound view is added or
 * removed.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TeacherEvaluateTypeSelectActivity_ViewBinding implements Unbinder {
    public TeacherEvaluateTypeSelectActivity target;

    /**
     * Every id is looked up under the given root view, and the quoted field name is passed to both
     * helper calls for that field.
     */
    public TeacherEvaluateTypeSelectActivity_ViewBinding(TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity, View view) {
        this.target = teacherEvaluateTypeSelectActivity;
        teacherEvaluateTypeSelectActivity.ivBack = ViewFinder.asType(ViewFinder.requireView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        teacherEvaluateTypeSelectActivity.tvTitle = ViewFinder.asType(ViewFinder.requireView(R.id.tv_titile, view, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        teacherEvaluateTypeSelectActivity.mIvClose = ViewFinder.asType(ViewFinder.requireView(R.id.iv_close_right, view, "field 'mIvClose'"), R.id.iv_close_right, "field 'mIvClose'", ImageView.class);
        teacherEvaluateTypeSelectActivity.mTflSubject = ViewFinder.asType(ViewFinder.requireView(R.id.flowLayout_subject, view, "field 'mTflSubject'"), R.id.flowLayout_subject, "field 'mTflSubject'", TagFlowLayout.class);
        teacherEvaluateTypeSelectActivity.mTflExam = ViewFinder.asType(ViewFinder.requireView(R.id.flowLayout_exam, view, "field 'mTflExam'"), R.id.flowLayout_exam, "field 'mTflExam'", TagFlowLayout.class);
        teacherEvaluateTypeSelectActivity.mTflClass = ViewFinder.asType(ViewFinder.requireView(R.id.flowLayout_class, view, "field 'mTflClass'"), R.id.flowLayout_class, "field 'mTflClass'", TagFlowLayout.class);
        teacherEvaluateTypeSelectActivity.mTvNextStep = ViewFinder.asType(ViewFinder.requireView(R.id.tv_next_step, view, "field 'mTvNextStep'"), R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    }

    @Override
    public final void unbind() {
        TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity = this.target;
        // A null target means unbind has already run, so a second call throws here and does not
        // null the fields again.
        if (teacherEvaluateTypeSelectActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes any later unbind call fail the check
        // above; after this the activity's view fields read null.
        this.target = null;
        teacherEvaluateTypeSelectActivity.ivBack = null;
        teacherEvaluateTypeSelectActivity.tvTitle = null;
        teacherEvaluateTypeSelectActivity.mIvClose = null;
        teacherEvaluateTypeSelectActivity.mTflSubject = null;
        teacherEvaluateTypeSelectActivity.mTflExam = null;
        teacherEvaluateTypeSelectActivity.mTflClass = null;
        teacherEvaluateTypeSelectActivity.mTvNextStep = null;
    }
}
