/*
 * Connects the activity's view fields to the views under a given root. The constructor looks each
 * one up by resource id through ViewFinder and stores it, and unbind sets every one of those
 * fields back to null. ButterKnife.bind uses this class for the activity, so the fields are usable
 * only after bind in onCreate and until unbind. Several ids differ from their field names, such as
 * sl_swipe_refresh_layout for mSmartRefreshLayout and ratingbar for ratingBar. Renaming a view id
 * in the layout therefore means changing it here too.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.willy.ratingbar.ScaleRatingBar;

public class TeacherEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is null after unbind, which is how a second unbind is
     * detected.
     */
    public TeacherEvaluateActivity target;

    /**
     * Every lookup passes the id, the root view and a field description. All lookups except the
     * one for line also pass the expected class to castView, so each field receives its declared
     * type.
     */
    public TeacherEvaluateActivity_ViewBinding(TeacherEvaluateActivity teacherEvaluateActivity, View view) {
        this.target = teacherEvaluateActivity;
        teacherEvaluateActivity.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        teacherEvaluateActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        teacherEvaluateActivity.tvTittle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_tittle, view, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        // No cast, since the field is declared as a plain View.
        teacherEvaluateActivity.line = ViewFinder.findRequiredView(R.id.line, view, "field 'line'");
        teacherEvaluateActivity.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, view, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        teacherEvaluateActivity.ivMyImageView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_myImageView, view, "field 'ivMyImageView'"), R.id.iv_myImageView, "field 'ivMyImageView'", ImageView.class);
        teacherEvaluateActivity.tvTeacher = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_teacher, view, "field 'tvTeacher'"), R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
        teacherEvaluateActivity.ratingBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ratingbar, view, "field 'ratingBar'"), R.id.ratingbar, "field 'ratingBar'", ScaleRatingBar.class);
        teacherEvaluateActivity.tvScore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score, view, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        teacherEvaluateActivity.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, view, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'", TextView.class);
        teacherEvaluateActivity.rgTeacher = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rg_teacher, view, "field 'rgTeacher'"), R.id.rg_teacher, "field 'rgTeacher'", RadioGroup.class);
        teacherEvaluateActivity.rbStuEvaluate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_stu_evaluate, view, "field 'rbStuEvaluate'"), R.id.rb_stu_evaluate, "field 'rbStuEvaluate'", RadioButton.class);
        teacherEvaluateActivity.rbTeacherCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rb_teacher_course, view, "field 'rbTeacherCourse'"), R.id.rb_teacher_course, "field 'rbTeacherCourse'", RadioButton.class);
        teacherEvaluateActivity.rvSduEvaluate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_sdu_evaluate, view, "field 'rvSduEvaluate'"), R.id.rv_sdu_evaluate, "field 'rvSduEvaluate'", RecyclerView.class);
        teacherEvaluateActivity.rvTeacherCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_teacher_course, view, "field 'rvTeacherCourse'"), R.id.rv_teacher_course, "field 'rvTeacherCourse'", RecyclerView.class);
        teacherEvaluateActivity.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sl_swipe_refresh_layout, view, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        teacherEvaluateActivity.appBarLayout_teacher_evaluate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.appBarLayout_teacher_evaluate, view, "field 'appBarLayout_teacher_evaluate'"), R.id.appBarLayout_teacher_evaluate, "field 'appBarLayout_teacher_evaluate'", AppBarLayout.class);
        teacherEvaluateActivity.rvTeacherEvaluateScore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_teacher_evaluate_score, view, "field 'rvTeacherEvaluateScore'"), R.id.rv_teacher_evaluate_score, "field 'rvTeacherEvaluateScore'", RecyclerView.class);
        teacherEvaluateActivity.ivTeacherTag = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_teacher_tag, view, "field 'ivTeacherTag'"), R.id.iv_teacher_tag, "field 'ivTeacherTag'", ImageView.class);
        teacherEvaluateActivity.mTvStudyWithTeacher = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_study_with_teacher, view, "field 'mTvStudyWithTeacher'"), R.id.tv_study_with_teacher, "field 'mTvStudyWithTeacher'", TextView.class);
    }

    @Override
    public final void unbind() {
        TeacherEvaluateActivity teacherEvaluateActivity = this.target;
        if (teacherEvaluateActivity != null) {
            this.target = null;
            teacherEvaluateActivity.ivBack = null;
            teacherEvaluateActivity.tvTitile = null;
            teacherEvaluateActivity.tvTittle = null;
            teacherEvaluateActivity.line = null;
            teacherEvaluateActivity.topLinearLayout = null;
            teacherEvaluateActivity.ivMyImageView = null;
            teacherEvaluateActivity.tvTeacher = null;
            teacherEvaluateActivity.ratingBar = null;
            teacherEvaluateActivity.tvScore = null;
            teacherEvaluateActivity.tvDes = null;
            teacherEvaluateActivity.rgTeacher = null;
            teacherEvaluateActivity.rbStuEvaluate = null;
            teacherEvaluateActivity.rbTeacherCourse = null;
            teacherEvaluateActivity.rvSduEvaluate = null;
            teacherEvaluateActivity.rvTeacherCourse = null;
            teacherEvaluateActivity.mSmartRefreshLayout = null;
            teacherEvaluateActivity.appBarLayout_teacher_evaluate = null;
            teacherEvaluateActivity.rvTeacherEvaluateScore = null;
            teacherEvaluateActivity.ivTeacherTag = null;
            teacherEvaluateActivity.mTvStudyWithTeacher = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
