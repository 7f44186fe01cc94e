package com.ralnotro.student.MyCalendarView;

public class MonthView {

    public static class OnDateClickListener {
    }
}
