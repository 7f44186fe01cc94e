/*
 * Toggles the offline course screen between view mode and edit mode. In view mode (playMode true),
 * a click swaps in editorAdapter and shows the button bar. The next click restores detailAdapter
 * and hides the bar, keeping playMode matched to the adapter on screen.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class OffCourseEditClickListener implements View.OnClickListener {

    public final OffCourseActivity activity;

    public OffCourseEditClickListener(OffCourseActivity offCourseActivity) {
        activity = offCourseActivity;
    }


    @Override
    public void onClick(View v) {
        OffCourseActivity self = activity;
        if (self.playMode) {
            self.tvLeftTitle.setText("取消");
            self.rvList.setAdapter(self.editorAdapter);
            self.playMode = false;
            self.llBtn.setVisibility(View.VISIBLE);
        } else {
            self.tvLeftTitle.setText("编辑");
            self.rvList.setAdapter(self.detailAdapter);
            self.playMode = true;
            self.llBtn.setVisibility(View.GONE);
        }
    }
}
