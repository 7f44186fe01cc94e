/*
 * Connects the activity's view fields to the views in its layout and later disconnects them. The
 * constructor looks up each view by resource id under the given root, casts it to the field's
 * declared type and stores it on the target activity. unbind nulls the same forty fields and the
 * stored target, so the activity drops its references to the view tree. Because target is cleared
 * first, a second unbind call fails instead of running again.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

import binding.ViewFinder;

/**
 * Implements ButterKnife's Unbinder, whose single method unbind reverses the field assignments
 * made in the constructor.
 */
public class LearningPlanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; it becomes null after unbind, and that null is what marks
     * the bindings as cleared.
     */
    public LearningPlanDetailsActivity target;

    /**
     * source is the root view that is searched by id, so it must already contain the inflated
     * activity layout.
     */
    public LearningPlanDetailsActivity_ViewBinding(LearningPlanDetailsActivity target, View source) {
        this.target = target;

        // Each assignment follows one pattern: it finds the required view by id, then casts it to
        // the field's declared class, passing the id and a field description along with it.
        target.tvTitile1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile1, source, "field 'tvTitile1'"), R.id.tv_titile1, "field 'tvTitile1'", TextView.class);
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_top, source, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvEnrolmentnum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_enrolmentnum, source, "field 'tvEnrolmentnum'"), R.id.tv_enrolmentnum, "field 'tvEnrolmentnum'", TextView.class);
        target.tvDaynum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_daynum, source, "field 'tvDaynum'"), R.id.tv_daynum, "field 'tvDaynum'", TextView.class);
        target.dayList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.day_list, source, "field 'dayList'"), R.id.day_list, "field 'dayList'", RecyclerView.class);
        target.tvStatus = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_status, source, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvRestartTip = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_restart_tip, source, "field 'tvRestartTip'"), R.id.tv_restart_tip, "field 'tvRestartTip'", TextView.class);
        target.tvChanllengenum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_chanllengenum, source, "field 'tvChanllengenum'"), R.id.tv_chanllengenum, "field 'tvChanllengenum'", TextView.class);
        // The field name tv is bound to the view whose id is R.id.tv.
        target.tv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv, source, "field 'tv'"), R.id.tv, "field 'tv'", TextView.class);
        target.ivMore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_more, source, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.peopleList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.people_list, source, "field 'peopleList'"), R.id.people_list, "field 'peopleList'", RecyclerView.class);
        target.rlPeopleList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_people_list, source, "field 'rlPeopleList'"), R.id.rl_people_list, "field 'rlPeopleList'", RelativeLayout.class);
        target.tvPopularity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_popularity, source, "field 'tvPopularity'"), R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
        // vPopularity and vFamous are declared as plain View, so their lookups need no cast.
        target.vPopularity = ViewFinder.findRequiredView(R.id.v_popularity, source, "field 'vPopularity'");
        target.tvFamous = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_famous, source, "field 'tvFamous'"), R.id.tv_famous, "field 'tvFamous'", TextView.class);
        target.vFamous = ViewFinder.findRequiredView(R.id.v_famous, source, "field 'vFamous'");
        target.courseList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.course_list, source, "field 'courseList'"), R.id.course_list, "field 'courseList'", RecyclerView.class);
        target.rlCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_course, source, "field 'rlCourse'"), R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
        target.llCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_course, source, "field 'llCourse'"), R.id.ll_course, "field 'llCourse'", LinearLayout.class);
        target.userScroreRe = ViewFinder.castView(ViewFinder.findRequiredView(R.id.userScroreRe, source, "field 'userScroreRe'"), R.id.userScroreRe, "field 'userScroreRe'", LinearLayout.class);
        // The cast target is the custom MyScrollView, so the layout element for this id must be
        // that class or a subclass of it.
        target.collapsingToolBarTestCtl = ViewFinder.castView(ViewFinder.findRequiredView(R.id.collapsing_tool_bar_test_ctl, source, "field 'collapsingToolBarTestCtl'"), R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", MyScrollView.class);
        target.tvStart = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_start, source, "field 'tvStart'"), R.id.tv_start, "field 'tvStart'", TextView.class);
        // rlBtn is cast to LinearLayout despite its prefix; the cast follows the field's declared
        // type, so changing the element type in the layout requires changing the field and this
        // class as a pair to match.
        target.rlBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_btn, source, "field 'rlBtn'"), R.id.rl_btn, "field 'rlBtn'", LinearLayout.class);
        target.llPopularity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_popularity, source, "field 'llPopularity'"), R.id.ll_popularity, "field 'llPopularity'", LinearLayout.class);
        target.llFamous = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_famous, source, "field 'llFamous'"), R.id.ll_famous, "field 'llFamous'", LinearLayout.class);
        target.llFail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_fail, source, "field 'llFail'"), R.id.ll_fail, "field 'llFail'", LinearLayout.class);
        target.tvMynum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mynum, source, "field 'tvMynum'"), R.id.tv_mynum, "field 'tvMynum'", TextView.class);
        target.tvAllnum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_allnum, source, "field 'tvAllnum'"), R.id.tv_allnum, "field 'tvAllnum'", TextView.class);
        target.tvTodaynum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_todaynum, source, "field 'tvTodaynum'"), R.id.tv_todaynum, "field 'tvTodaynum'", TextView.class);
        target.tvTodaycompany = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_todaycompany, source, "field 'tvTodaycompany'"), R.id.tv_todaycompany, "field 'tvTodaycompany'", TextView.class);
        target.tvPercentage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_percentage, source, "field 'tvPercentage'"), R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
        target.tvCompleted = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_completed, source, "field 'tvCompleted'"), R.id.tv_completed, "field 'tvCompleted'", TextView.class);
        target.completedList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.completed_list, source, "field 'completedList'"), R.id.completed_list, "field 'completedList'", RecyclerView.class);
        target.ivPhoto = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_photo, source, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.llSuccess = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_success, source, "field 'llSuccess'"), R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
        target.llCheck = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_check, source, "field 'llCheck'"), R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        target.courseList1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.course_list1, source, "field 'courseList1'"), R.id.course_list1, "field 'courseList1'", RecyclerView.class);
        target.ivFamousTeachers = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_famous_teachers, source, "field 'ivFamousTeachers'"), R.id.iv_famous_teachers, "field 'ivFamousTeachers'", ImageView.class);
        target.llCheck1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_check1, source, "field 'llCheck1'"), R.id.ll_check1, "field 'llCheck1'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        LearningPlanDetailsActivity target = this.target;
        // A repeated unbind, or one after the target is gone, throws IllegalStateException rather
        // than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor assigned, in the same order, so after unbind the
        // activity holds no reference to any bound view.
        target.tvTitile1 = null;
        target.ivBack = null;
        target.rlTop = null;
        target.tvEnrolmentnum = null;
        target.tvDaynum = null;
        target.dayList = null;
        target.tvStatus = null;
        target.tvRestartTip = null;
        target.tvChanllengenum = null;
        target.tv = null;
        target.ivMore = null;
        target.peopleList = null;
        target.rlPeopleList = null;
        target.tvPopularity = null;
        target.vPopularity = null;
        target.tvFamous = null;
        target.vFamous = null;
        target.courseList = null;
        target.rlCourse = null;
        target.llCourse = null;
        target.userScroreRe = null;
        target.collapsingToolBarTestCtl = null;
        target.tvStart = null;
        target.rlBtn = null;
        target.llPopularity = null;
        target.llFamous = null;
        target.llFail = null;
        target.tvMynum = null;
        target.tvAllnum = null;
        target.tvTodaynum = null;
        target.tvTodaycompany = null;
        target.tvPercentage = null;
        target.tvCompleted = null;
        target.completedList = null;
        target.ivPhoto = null;
        target.llSuccess = null;
        target.llCheck = null;
        target.courseList1 = null;
        target.ivFamousTeachers = null;
        target.llCheck1 = null;
    }
}
