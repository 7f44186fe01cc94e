package com.ralnotro.student.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Fragment.CourseDownloadingFragment;

/**
 * Keeps OffCourseListActivity's current tab and its left title in step with the pager: the
 * downloaded tab shows the history entry, the downloading tab the edit toggle.
 */
public final class CoursePageChangeListener implements ViewPager.OnPageChangeListener {
    public final OffCourseListActivity activity;

    public CoursePageChangeListener(OffCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        if (position == 0) {
            activity.loadDownloadedTasks();
        } else {
            CourseDownloadingFragment fragment = (CourseDownloadingFragment) activity.fragments.get(1);
            activity.setEditMode(!fragment.tasks.isEmpty(), activity.editing);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
