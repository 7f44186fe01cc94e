package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.MyCalendarView.MonthView;

import apimodel.CourseEndStartResponse;

/**
 * Listener by kind. 7: a day tapped on MyCalendarActivity's calendar loads that day's classes.
 * 8: a started learning plan on MyChallengeMatchActivity opens its details.
 */
public final class ActionDispatcher implements MonthView.OnDateClickListener, BaseQuickAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDateClick(int year, int month, int day) {
        if (kind == 7) {
            // month is 0-based here and 1-based in loadDaySchedules.
            ((MyCalendarActivity) target).loadDaySchedules(year, month + 1, day);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind == 8) {
            MyChallengeMatchActivity activity = (MyChallengeMatchActivity) target;
            Object item = adapter.getData().get(position);
            if (item instanceof CourseEndStartResponse.CourseOverview.StartedCourse) {
                CourseEndStartResponse.CourseOverview.StartedCourse course =
                        (CourseEndStartResponse.CourseOverview.StartedCourse) item;
                Intent intent = new Intent(activity, LearningPlanDetailsActivity.class);
                intent.putExtra("id", course.getId());
                activity.startActivity(intent);
            }
        }
    }
}
