/*
 * Binds MyCourseCategoryListActivity's view fields to views in a given root by id and wires three
 * clickable views to the activity's onViewClicked through debouncing listeners. ButterKnife.bind
 * in the activity finds this class by its name. The constructor fills the fields; unbind later
 * nulls them and detaches the listeners, and it may run only once per instance.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.Myview.NoScrollViewPager;
import com.ralnotro.student.R;

public class MyCourseCategoryListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public MyCourseCategoryListActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    public View ivBackView;
    public View calendarView;
    public View hiddenListView;

    public MyCourseCategoryListActivity_ViewBinding(MyCourseCategoryListActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout, so each bound view must
        // exist; the description string appears in that error.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each clickable view gets its own listener instance aimed at the same onViewClicked,
        // which then switches on the view id.
        view.setOnClickListener(new IvBackClickListener(target));
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_course_calendar, "field 'tvCourseCalendar' and method 'onViewClicked'");
        target.tvCourseCalendar = Utils.castView(view, R.id.tv_my_course_calendar, "field 'tvCourseCalendar'", TextView.class);
        calendarView = view;
        view.setOnClickListener(new CalendarClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_my_course_hidden_list, "field 'tvCourseHiddenList' and method 'onViewClicked'");
        target.tvCourseHiddenList = Utils.castView(view, R.id.tv_my_course_hidden_list, "field 'tvCourseHiddenList'", TextView.class);
        hiddenListView = view;
        view.setOnClickListener(new HiddenListClickListener(target));
        target.mSlTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.my_course_sl_tab_layout, "field 'mSlTabLayout'"), R.id.my_course_sl_tab_layout, "field 'mSlTabLayout'", SlidingTabLayout.class);
        target.courseVP = Utils.castView(Utils.findRequiredView(source, R.id.normal_view, "field 'courseVP'"), R.id.normal_view, "field 'courseVP'", NoScrollViewPager.class);
        target.mycomnewmesg = Utils.castView(Utils.findRequiredView(source, R.id.mycomnewmesg, "field 'mycomnewmesg'"), R.id.mycomnewmesg, "field 'mycomnewmesg'", ImageView.class);
        target.rlGuideSelfCourse = Utils.castView(Utils.findRequiredView(source, R.id.rl_guide_self_course, "field 'rlGuideSelfCourse'"), R.id.rl_guide_self_course, "field 'rlGuideSelfCourse'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        MyCourseCategoryListActivity target = this.target;
        if (target == null) {
            // A second unbind fails fast instead of touching fields that are already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvCourseCalendar = null;
        target.tvCourseHiddenList = null;
        target.mSlTabLayout = null;
        target.courseVP = null;
        target.mycomnewmesg = null;
        target.rlGuideSelfCourse = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        hiddenListView.setOnClickListener(null);
        hiddenListView = null;
    }
}
