/*
 * Reacts to page changes on the offline course pager and records the page index in activity.mode.
 * Page 0 reloads downloaded tasks. Any other page works on the CourseDownloadingFragment at
 * fragments index 1, so that list must hold that fragment at index 1.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Fragment.CourseDownloadingFragment;

public final class OffCourseListPageListener implements ViewPager.OnPageChangeListener {
    public final OffCourseListActivity activity;

    public OffCourseListPageListener(OffCourseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        activity.mode = position;

        if (position == 0) {
            activity.loadDownloadedTasks();
        } else {
            CourseDownloadingFragment fragment = (CourseDownloadingFragment) activity.fragments.get(1);
            // With no downloading tasks, editing is turned off and tvLeftTitle hidden. Otherwise
            // the fragment's selectMode follows editing, and its adapter and buttons are rebuilt
            // in that order.
            if (fragment.tasks.size() == 0) {
                activity.editing = false;
                activity.tvLeftTitle.setVisibility(View.GONE);

            } else {
                fragment.selectMode = activity.editing && !fragment.tasks.isEmpty();
                fragment.initAdapter();
                fragment.updateButtons();

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
