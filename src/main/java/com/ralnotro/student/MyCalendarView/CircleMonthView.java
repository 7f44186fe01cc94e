/*
 * Draws one month of a calendar: a filled red circle behind the selected day, a small dot under
 * each date found in markList, and the day numbers, with "今" shown in place of today's number.
 * Every draw method shares the inherited paint and sets its own style, colour and text size before
 * drawing, because the previous method's settings carry over. Each cell is placed by multiplying a
 * column index by cellWidth and a row index by cellHeight. drawGrid still walks every row line but
 * paints it transparent. updateRange only passes its arguments on to the superclass.
 */
package com.ralnotro.student.MyCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.ui.margin.Margins;

import app.ui2.DensityUtils;

import a5.AppFlags;

import com.ralnotro.student.AppContext;

public class CircleMonthView extends MonthView {

    public CircleMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetach() {

    }

    @Override
    public final void initDelegate() {
        // Each view gets its own new delegate instance.
        delegate = new AppFlags();
    }

    @Override
    public final void drawSelectedDay(Canvas canvas, int left, int top, int day) {
        // Only the day number is compared, so the circle is drawn for every view position whose
        // day equals selectedDay.
        if (day == selectedDay) {
            // 选中日期画实心圆，格子四周各留1px
            float l = left * cellWidth + 1.0f;
            float t = top * cellHeight + 1.0f;
            float r = l + cellWidth - 2.0f;
            float b = t + cellHeight - 2.0f;
            float x = (l + r) / 2;
            float y = (t + b) / 2;
            // The radius is half the smaller cell side taken before the 1px inset, 40 in the
            // example above, so the circle always fits the cell's shorter side.
            float radius = cellWidth < cellHeight ? cellWidth / 2 : cellHeight / 2;
            paint.setColor(Color.parseColor("#FF4242"));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public final void drawMarks(Canvas canvas, int startX, int y, int markYear, int markMonth, int markDay) {
        // With no marks at all, nothing is drawn, and getMarkType is never called.
        if (markList == null || markList.size() <= 0)
            return;
        int markType = getMarkType(markYear, markMonth, markDay);
        // 0 表示该日无标记
        if (markType == 0)
            return;
        // 获取Paint对象
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // The dot is centred horizontally in column startX.
        float cx = (float) (cellWidth * 0.5 + cellWidth * startX);
        // Subtracting half of ascent plus descent puts cy on the text baseline, the same line
        // drawDayText uses, and the dot is then pushed 6dp lower.
        float cy = cellHeight * 0.5f + cellHeight * y - (paint.ascent() + paint.descent()) / 2;
        cy = cy + DensityUtils.dp2px(getContext(), 6.0f);
        // On the selected day the dot is white so it shows against the red circle from
        // drawSelectedDay. Mark type 2 gets light grey, and every other non-zero type gets red.
        if (markDay == selectedDay) {
            paint.setColor(Color.WHITE);
        } else if (getMarkType(markYear, markMonth, markDay) == 2) {
            paint.setColor(Color.parseColor("#E4E4E4"));
        } else {
            paint.setColor(Color.parseColor("#FF4242"));
        }
        // A further 5px is added at draw time, on top of the 6dp offset.
        canvas.drawCircle(cx, cy + 5f, DensityUtils.dp2px(AppContext.appContext, 2.5f), paint);
    }

    @Override
    public final void drawGrid(Canvas canvas, int lineNumber) {
        float r = getWidth();
        float left = 0f;
        float right = r;
        Paint paint = this.paint;
        //无网格线
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(android.R.color.transparent));
        float y;
        // One line is drawn at the bottom of each of rows 1 to lineNumber. For example, lineNumber
        // 6 gives y = cellHeight through 6 × cellHeight across the full width.
        for (int i = 1; i <= lineNumber; i++) {
            y = i * cellHeight;
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void drawDayText(Canvas canvas, int startX, int startY, int year, int month, int day) {
        Paint paint = this.paint;
        // The text size is set again on each call, because the solar-term branches below shrink it
        // to 16px on the shared paint.
        paint.setTextSize(DensityUtils.dp2px(AppContext.appContext, 16));
        // The number is centred by subtracting its measured width from the cell width. For
        // example, width 100 and text width 20 give an offset of 40 inside the column.
        float textBaseX = cellWidth * startX + (cellWidth - paint.measureText("" + day)) / 2f;
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are vertically centred in the row.
        float textBaseY = cellHeight * startY + cellHeight / 2f - (paint.ascent() + paint.descent()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        String solarTerm = "";
        if (markList != null && markList.size() != 0) {
            for (Margins margins : markList) {
                // A mark matches when left equals the year, top equals month + 1 and right equals
                // the day, so month here is one lower than the value stored in the mark.
                if (margins.right == day && margins.top == month + 1 && margins.left == year) {
                    solarTerm = null;
                    break;
                }
            }
        }
        int currentDay = selectedDay;
        int todayYear = this.todayYear;
        int todayMonth = this.todayMonth;
        int todayDay = this.todayDay;
        // The selected day is matched by day number alone, while today also requires viewMonth and
        // viewYear to match.
        boolean hasScheme = day == currentDay;
        if (hasScheme) {
            if (day == todayDay && todayMonth == viewMonth && todayYear == viewYear) {
                paint.setColor(Color.parseColor("#FFFFFF"));
                // textBaseX was centred for the width of the day number. Single-digit days measure
                // narrower than the "今" glyph, so it is shifted 8px left to stay roughly centred.
                if (day < 10) {
                    canvas.drawText("今", textBaseX - 8, textBaseY, paint);
                } else {
                    canvas.drawText("今", textBaseX, textBaseY, paint);
                }
            } else if (!TextUtils.isEmpty(solarTerm)) {
                paint.setColor(Color.parseColor("#FFFFFF"));
                int textY2 = (int) (textBaseY - 10);
                canvas.drawText("" + day, textBaseX, textY2, paint);
                paint.setTextSize(16);
                float textBaseX1 = (int) (cellWidth * startX + (cellWidth - paint.measureText(solarTerm)) / 2f);
                float textY3 = (int) (textBaseY + 15);
                canvas.drawText(solarTerm, textBaseX1, textY3, paint);
            } else {
                paint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawText("" + day, textBaseX, textBaseY, paint);
            }
        } else if (day == todayDay && todayDay != currentDay && todayMonth == viewMonth && todayYear == viewYear) {
            paint.setColor(Color.parseColor("#FF4242"));
            if (day < 10) {
                canvas.drawText("今", textBaseX - 8, textBaseY, paint);
            } else {
                canvas.drawText("今", textBaseX, textBaseY, paint);
            }
        } else if (!TextUtils.isEmpty(solarTerm)) {
            paint.setColor(Color.parseColor("#404040"));
            int textY2 = (int) (textBaseY - 10);
            canvas.drawText("" + day, textBaseX, textY2, paint);
            paint.setTextSize(16);
            paint.setColor(Color.parseColor("#D6514C"));
            float textBaseX1 = (int) (cellWidth * startX + Math.abs((cellWidth - paint.measureText(solarTerm)) / 2f));
            float textY3 = (int) (textBaseY + 15);
            canvas.drawText(solarTerm, textBaseX1, textY3, paint);
        } else {
            // Ordinary days use dark grey text on no background.
            paint.setColor(Color.parseColor("#404040"));
            canvas.drawText("" + day, textBaseX, textBaseY, paint);
        }
    }

    @Override
    public final void updateRange(int currentYear, int currentMonth, int currentDay) {
        // No range logic of its own.
        super.updateRange(currentYear, currentMonth, currentDay);
    }
}
