/*
 * Turns a DigitalClock into a countdown to endTime. On attach it registers a settings observer,
 * builds a Handler on the attaching thread's looper and a ticker, and runs the first tick. Each
 * tick shows the whole seconds left as days plus hh:mm:ss and reposts itself at the next whole
 * second of uptime. Detaching removes the pending tick, unregisters the observer and sets
 * detached, which stops the chain. Each tick reads endTime afresh, so setEndTime takes effect
 * within a second.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;

public class CustomDigitalClock extends DigitalClock {
    public Calendar mCalendar;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set on detach and cleared on attach; a tick that runs while it is true returns at once and
     * does not repost.
     */
    public boolean detached = false;
    /**
     * Wall-clock milliseconds, compared with System.currentTimeMillis; left at 0, the countdown
     * shows 00:00:00 and keeps ticking.
     */
    public long endTime;

    public void setClockListener(ClockListener listener) {

    }

    public interface ClockListener {


    }
    public Runnable mTicker;
    public Handler mHandler;
    public SettingsObserver mSettingsObserver;



    public CustomDigitalClock(Context context) {
        super(context);
        initClock();
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
    }

    public final void initClock() {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mSettingsObserver = new SettingsObserver();
        get24HourMode();
    }

    @Override
    public final void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsObserver);
        // A new Handler and Runnable are made on each attach, so a reattached view starts a fresh
        // tick chain.
        mHandler = new Handler();
        mTicker = new Runnable() {
            public void run() {
                if(detached) {
                    return;
                }
                long nowTime = System.currentTimeMillis();
                long startTime = nowTime / 1000;
                long endTime = CustomDigitalClock.this.endTime;
                long endTimes = endTime / 1000;
                // Whole seconds left, truncated toward zero, so anything from −999 to 999 ms
                // counts as 0.
                long diffTime = (endTime - nowTime) / 1000;
                // At zero the clock shows zeros and detaches itself, ending the ticks; below zero
                // it shows zeros but keeps ticking every second.
                if(diffTime == 0){
                    CustomDigitalClock.this.setText("00:00:00");
                    onDetachedFromWindow();
                } else{
                    if(diffTime < 0){
                        CustomDigitalClock.this.setText("00:00:00");
                    }else{
                        StringBuffer buffer = new StringBuffer();
                        // Worked example: 90061 s gives 1 day, leaving 3661 s, which is 1 hour,
                        // then 61 s, which is 1 minute and 1 second, shown as "1天 01:01:01".
                        long day = diffTime / (3600 * 24);
                        long hour = (diffTime%(3600*24)) / 3600;
                        long minute = (diffTime%3600) / 60;
                        long second = (diffTime%60);
                        String dayStr = String.valueOf(day);
                        String hourStr = String.valueOf(hour);
                        // The hour is below 24 and the minute and second below 60, so one leading
                        // zero always gives two digits.
                        if(hourStr.length()==1){
                            hourStr = "0"+hourStr;
                        }
                        String minuteStr = String.valueOf(minute);
                        if(minuteStr.length()==1){
                            minuteStr = "0"+minuteStr;
                        }
                        String secondStr = String.valueOf(second);
                        if(secondStr.length()==1){
                            secondStr = "0"+secondStr;
                        }
                        // The day part appears only when at least one whole day remains.
                        if(day > 0){
                            buffer.append(dayStr+"天"+" ");
                            buffer.append(hourStr);
                            buffer.append(":");
                            buffer.append(minuteStr);
                            buffer.append(":");
                            buffer.append(secondStr);
                        } else{
                            buffer.append(hourStr);
                            buffer.append(":");
                            buffer.append(minuteStr);
                            buffer.append(":");
                            buffer.append(secondStr);
                        }
                        CustomDigitalClock.this.setText(buffer.toString());
                    }

                }
                invalidate();
                // 对齐到下一个整秒再刷新
                long now = SystemClock.uptimeMillis();
                // Example: an uptime of 12345 ms schedules 13000; an exact multiple such as 13000
                // schedules 14000.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        // Runs the first tick at once, so the text is right as soon as the view attaches rather
        // than a second later.
        mTicker.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A pending tick is removed; a tick posted later sees this flag and returns.
        mHandler.removeCallbacks(mTicker);
        getContext().getContentResolver().unregisterContentObserver(mSettingsObserver);
        detached = true;
    }

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock();
    }

    public final class SettingsObserver extends ContentObserver {
        public SettingsObserver() {
            super(new Handler());
        }

        @Override
        public final void onChange(boolean selfChange) {
            refresh24HourMode(CustomDigitalClock.this);
        }
    }

    public static void refresh24HourMode(CustomDigitalClock cusDigitalClock) {
        cusDigitalClock.get24HourMode();
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }
}
