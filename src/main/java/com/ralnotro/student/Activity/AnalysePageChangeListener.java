/*
 * On each page switch in the analysis pager, reads the mark status of the selected item from the
 * activity's item list and shows the resubmit view only when that status is 0.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class AnalysePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ClassAnalyseSubActivity activity;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        ClassAnalyseSubActivity analyseSubActivity = activity;
        ViewPager viewPager = analyseSubActivity.vpAnalyse;
        // The empty check keeps get(position) from failing before items are loaded; position
        // indexes itemList directly, so the pager's pages must match that list one to one.
        if (viewPager != null && !analyseSubActivity.itemList.isEmpty()) {
            int markStatus = analyseSubActivity.itemList.get(position).getMarkStatus();
            // 未批改时显示重新提交
            int showAgainCommit = markStatus == 0 ? 1 : 0;
            View againCommit = analyseSubActivity.tvAgainCommit;

            if (againCommit != null) {
                int visibility = View.VISIBLE;


                if (showAgainCommit == 0) {
                    visibility = View.GONE;
                }

                againCommit.setVisibility(visibility);
            }

        }
    }

    public AnalysePageChangeListener(ClassAnalyseSubActivity analyseSubActivity) {
        activity = analyseSubActivity;
    }
}
