/*
 * Handles taps on rows of the offline course list, in one of two modes chosen by the activity's
 * editMode flag. With editMode true, the tapped item is played through CommonUtils: as playback
 * for vodType 1, or as an offline video for vodType 2. Otherwise the tap toggles the row's
 * checkbox and records the state in both the check adapter and the item. It then recounts the
 * checked items to update the select-all label and the delete count.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;


import app.ui2.CommonUtils;

import java.util.ArrayList;

public final class OffCourseItemClickListener implements AdapterView.OnItemClickListener {
    public final OffCourseNewActivity offCourseActivity;

    public OffCourseItemClickListener(OffCourseNewActivity offCourseNewActivity) {
        this.offCourseActivity = offCourseNewActivity;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.offCourseActivity.editMode) {
            String roomId = this.offCourseActivity.displayItems.get(i).getRoomId();
            String name = this.offCourseActivity.displayItems.get(i).getName();
            String scheduleId = this.offCourseActivity.displayItems.get(i).getScheduleId();
            // scheduleId must be a decimal number string, or Long.parseLong throws
            // NumberFormatException before vodType is checked.
            long parseLong = Long.parseLong(scheduleId);
            int vodId = this.offCourseActivity.displayItems.get(i).getVodId();
            String token = this.offCourseActivity.displayItems.get(i).getToken();
            if (this.offCourseActivity.displayItems.get(i).getVodType() == 1) {
                CommonUtils.startBjPlayback(this.offCourseActivity, roomId, token, this.offCourseActivity.courseId, Long.parseLong(scheduleId), vodId, name, this.offCourseActivity.title, this.offCourseActivity.displayItems.get(i).getVideoModel(), this.offCourseActivity.displayItems.get(i).getSignalVideoModel());
                return;
            } else if (this.offCourseActivity.displayItems.get(i).getVodType() != 2) {
                return;
            } else {
                CommonUtils.playOfflineBjVideo(this.offCourseActivity, roomId, this.offCourseActivity.courseId, parseLong, vodId, token, name, this.offCourseActivity.title, this.offCourseActivity.displayItems.get(i).getVideoModel());
                return;
            }
        }
        // The row view's tag must be the activity's ViewHolder. The toggled state is written to
        // both checkedStates and the item so the two stay in step.
        OffCourseNewActivity.ViewHolder viewHolder = (OffCourseNewActivity.ViewHolder) view.getTag();
        viewHolder.checkBox.toggle();
        this.offCourseActivity.checkAdapter.checkedStates.put(i, viewHolder.checkBox.isChecked());
        this.offCourseActivity.displayItems.get(i).setChecked(viewHolder.checkBox.isChecked());
        ArrayList<Integer> arrayList = new ArrayList<>();
        // All items are rescanned on each tap, so the count covers the whole list; for example, 3
        // of 5 checked gives a delete label showing 3.
        for (int i2 = 0; i2 < this.offCourseActivity.displayItems.size(); i2++) {
            if (this.offCourseActivity.displayItems.get(i2).isChecked()) {
                arrayList.add(Integer.valueOf(i2));
            }
        }
        // allSelected is the opposite of full selection: false once every item is checked, true
        // otherwise.
        if (arrayList.size() == this.offCourseActivity.displayItems.size()) {
            this.offCourseActivity.tvAll.setText("取消全选");
            this.offCourseActivity.allSelected = false;
        } else {
            this.offCourseActivity.tvAll.setText("全选");
            this.offCourseActivity.allSelected = true;
        }
        this.offCourseActivity.tvDelete.setText("删除（" + arrayList.size() + "）");
    }
}
