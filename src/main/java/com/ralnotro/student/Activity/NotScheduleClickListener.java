/*
 * Row listener for the schedule expand list: it captures an adapter, a row position and an
 * ungrouped schedule when built, and on a tap forwards all three to the adapter's static
 * onScheduleClick.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import apimodel.CourseScheduleListResponse;

/** Click on an ungrouped schedule row of the expand list; hands the row to its adapter. */
public final class NotScheduleClickListener implements View.OnClickListener {
    public final MyCourseActivity.ExpandScheduleAdapter adapter;
    public final int position;
    public final CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule schedule;

    public NotScheduleClickListener(MyCourseActivity.ExpandScheduleAdapter adapter, int position,
            CourseScheduleListResponse.CourseScheduleList.UngroupedSchedule schedule) {
        this.adapter = adapter;
        this.position = position;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View view) {
        // The values passed are the ones captured at construction, so a listener on a recycled row
        // keeps its old position and schedule until it is replaced.
        MyCourseActivity.ExpandScheduleAdapter.onScheduleClick(adapter, position, schedule);
    }
}
