package com.ralnotro.student.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.MyCalendarView.MonthView;

/**
 * Listener by kind. 7: a day tapped on MyCalendarActivity's calendar loads that day's classes.
 * 8: a started learning plan on MyChallengeMatchActivity goes to ListenerRouter 8 (its start or details screen).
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
            new ListenerRouter(target, 8).onItemClick(adapter, view, position);
        }
    }
}
