package com.ralnotro.student.MyCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.margin.Margins;
import a5.AppFlags;

import java.util.Calendar;
import java.util.List;

/**
 * Month grid base: 7 columns, one row per week, the shown month (viewYear, viewMonth 0-based)
 * with today and the selected day; subclasses draw the cells. Marked days come as Margins read as
 * left = year, top = month (1-based), right = day, bottom = mark type (1 coming, 2 past).
 */
public abstract class MonthView extends View {

    /** Told which day of the shown month was tapped. */
    public interface OnDateClickListener {
        default void onDateClick(int year, int month, int day) {
        }
    }

    public static final int COLUMNS = 7;

    public AppFlags delegate;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float cellWidth;
    public float cellHeight;
    public int viewYear;
    public int viewMonth;
    public int selectedDay;
    public int todayYear;
    public int todayMonth;
    public int todayDay;
    public List<Margins> markList;
    public OnDateClickListener dateClickListener;
    public float downX;
    public float downY;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar c = Calendar.getInstance();
        todayYear = c.get(Calendar.YEAR);
        todayMonth = c.get(Calendar.MONTH);
        todayDay = c.get(Calendar.DAY_OF_MONTH);
        viewYear = todayYear;
        viewMonth = todayMonth;
        selectedDay = todayDay;
        initDelegate();
    }

    public abstract void onDetach();

    public abstract void initDelegate();

    public abstract void drawSelectedDay(Canvas canvas, int left, int top, int day);

    public abstract void drawMarks(Canvas canvas, int startX, int y, int markYear, int markMonth, int markDay);

    public abstract void drawGrid(Canvas canvas, int lineNumber);

    public abstract void drawDayText(Canvas canvas, int startX, int startY, int year, int month, int day);

    /** Shows the month of currentYear/currentMonth (0-based) with currentDay selected. */
    public void updateRange(int currentYear, int currentMonth, int currentDay) {
        viewYear = currentYear;
        viewMonth = currentMonth;
        selectedDay = Math.min(Math.max(1, currentDay), daysInMonth());
        requestLayout();
        invalidate();
    }

    public void setMarkList(List<Margins> marks) {
        this.markList = marks;
        invalidate();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    /** 0 when the day has no mark, else the mark type. month is 1-based. */
    public int getMarkType(int year, int month, int day) {
        if (markList == null) {
            return 0;
        }
        for (Margins m : markList) {
            if (m != null && m.left == year && m.top == month && m.right == day) {
                return m.bottom;
            }
        }
        return 0;
    }

    public int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.set(viewYear, viewMonth, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (0 Sunday) of the 1st of the month. */
    public int firstColumn() {
        Calendar c = Calendar.getInstance();
        c.set(viewYear, viewMonth, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int lineCount() {
        return (firstColumn() + daysInMonth() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float rowHeight = 48 * getResources().getDisplayMetrics().density;
        setMeasuredDimension(width, (int) (rowHeight * lineCount()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lines = lineCount();
        cellWidth = getWidth() / (float) COLUMNS;
        cellHeight = getHeight() / (float) lines;
        drawGrid(canvas, lines);
        int first = firstColumn();
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = first + day - 1;
            int col = index % COLUMNS;
            int row = index / COLUMNS;
            drawSelectedDay(canvas, col, row, day);
            drawDayText(canvas, col, row, viewYear, viewMonth, day);
            drawMarks(canvas, col, row, viewYear, viewMonth + 1, day);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (cellWidth <= 0 || cellHeight <= 0) {
                    return true;
                }
                int col = (int) (downX / cellWidth);
                int row = (int) (downY / cellHeight);
                if (col >= COLUMNS
                        || col != (int) Math.floor(event.getX() / cellWidth)
                        || row != (int) Math.floor(event.getY() / cellHeight)) {
                    return true;
                }
                int day = row * COLUMNS + col - firstColumn() + 1;
                if (day >= 1 && day <= daysInMonth()) {
                    selectedDay = day;
                    invalidate();
                    if (dateClickListener != null) {
                        dateClickListener.onDateClick(viewYear, viewMonth, day);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        onDetach();
        super.onDetachedFromWindow();
    }
}
