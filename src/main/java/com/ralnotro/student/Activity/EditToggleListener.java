/*
 * Each tap flips the offline course list. With editMode true it swaps in checkAdapter and shows
 * llBtn; with editMode false it restores listAdapter and hides llBtn. Either way it then inverts
 * editMode.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class EditToggleListener implements View.OnClickListener {
    public final OffCourseNewActivity activity;

    public EditToggleListener(OffCourseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OffCourseNewActivity a = this.activity;
        if (a.editMode) {
            a.tvLeftTitle.setText("取消");
            a.rvList.setAdapter(a.checkAdapter);
            a.editMode = false;
            a.llBtn.setVisibility(View.VISIBLE);
        } else {
            a.tvLeftTitle.setText("编辑");
            a.rvList.setAdapter(a.listAdapter);
            a.editMode = true;
            a.llBtn.setVisibility(View.GONE);
        }
    }
}
