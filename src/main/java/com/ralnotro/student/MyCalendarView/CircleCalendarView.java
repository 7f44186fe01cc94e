/*
 * Builds a vertical calendar: an arrow-title-arrow header row above a CircleMonthView, which holds
 * the shown year and month, so the calendar keeps no copy of its own. The arrows call changeMonth,
 * which steps the 0-based month, rolls the year at either end, gives the month view its new range,
 * rewrites the title and then posts the event. Marks and the date-tap listener go straight through
 * to the month view.
 */
package com.ralnotro.student.MyCalendarView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import app.model2.DateSelectEvent;
import app.ui.margin.Margins;

import java.util.ArrayList;

/**
 * Calendar with a month header ("‹ 2026年12月 ›") above a CircleMonthView. Changing the month
 * posts a DateSelectEvent (month 0-based, day 1) so the screen loads that month; a tapped day goes
 * to the date click listener.
 */
public class CircleCalendarView extends LinearLayout {

    public final TextView titleView;
    public final CircleMonthView monthView;

    public CircleCalendarView(Context context) {
        this(context, null);
    }

    public CircleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        TextView prev = arrow(context, "‹");
        TextView next = arrow(context, "›");
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        header.addView(prev);
        header.addView(titleView);
        header.addView(next);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = new CircleMonthView(context, null);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        prev.setOnClickListener(v -> changeMonth(-1));
        next.setOnClickListener(v -> changeMonth(1));
        // updateTitle reads the month view's fields, so it can only run after monthView is
        // assigned; the first title shows whatever month the month view starts on.
        updateTitle();
    }

    private TextView arrow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        // Turns 16 dp into pixels for the arrow's side padding, e.g. density 2.0 gives 32 px on
        // each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    /**
     * The wrap handles a single step, which is what the arrows pass: viewMonth 0 with delta -1
     * gives -1, so month 11 of the year before.
     */
    public void changeMonth(int delta) {
        int month = monthView.viewMonth + delta;
        int year = monthView.viewYear;
        if (month < 0) {
            month = 11;
            year--;
        } else if (month > 11) {
            month = 0;
            year++;
        }
        monthView.updateRange(year, month, 1);
        // Comes after updateRange because the title is read back from the month view's fields.
        updateTitle();
        EventBus.getDefault().post(new DateSelectEvent(year, month, 1));
    }

    public void updateTitle() {
        // Adds one to the 0-based month for display, e.g. viewMonth 11 in 2026 shows "2026年12月".
        titleView.setText(monthView.viewYear + "年" + (monthView.viewMonth + 1) + "月");
    }

    /** Marks of the shown month (see MonthView for the Margins fields). */
    public void setCalendarInfos(ArrayList<Margins> marks) {
        monthView.setMarkList(marks);
    }

    public void setDateClick(MonthView.OnDateClickListener listener) {
        monthView.setOnDateClickListener(listener);
    }
}
