/*
 * A modal dialog for picking a time of day from two wheels, hours and minutes, opened only from
 * the learning plan screen. The hour wheel lists 0 to 23 without zero padding, and the minute
 * wheel offers only "00" and "30". Both start at index 0, and each wheel gets its own selection
 * listener.
 */
package com.ralnotro.student.Myview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.callback.ActionBinder;
import app.listeners.ActionListenerAdapter;

import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.R;

import java.util.ArrayList;

public final class TimePickerDialog extends Dialog {

    public static final int ZERO = 0;

    public TextView exitView, goView;
    public NoticeWheelView hourWheel, minuteWheel;
    public ArrayList hours, minutes;
    public String selectedMinute;
    public String selectedHour;

    public TimePickerDialog(LearningPlanActivity context) {
        super(context, R.style.myprotocoalDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This has to run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_notice, null);
        exitView = view.findViewById(R.id.iv_exit);
        goView = view.findViewById(R.id.iv_go);
        hourWheel = view.findViewById(R.id.v_my_wheel_view);
        minuteWheel = view.findViewById(R.id.v_my_wheel_view1);

        hours = new ArrayList();
        for (int j = 0; j < 24; j++) {
            hours.add(j + "");
        }
        hourWheel.setDataWithSelectedItemIndex(hours, ZERO);
        hourWheel.setWheelViewSelectedListener(new ActionListenerAdapter(this, 19));

        this.minutes = new ArrayList();
        this.minutes.add("00");
        this.minutes.add("30");
        this.minuteWheel.setDataWithSelectedItemIndex(this.minutes, ZERO);
        this.minuteWheel.setWheelViewSelectedListener(new ActionBinder(this));
        setContentView(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches will not close the dialog.
        setCancelable(false);
    }
}
