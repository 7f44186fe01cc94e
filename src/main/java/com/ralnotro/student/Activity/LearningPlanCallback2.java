/*
 * Opens a time picker for the learning plan reminder after the server reports the saved reminder
 * time. With a stored hour, the dialog is preset to that hour and minute and offers
 * cancel-reminder and set buttons. Without one, it offers a dismiss button and a done button. The
 * button handlers receive this callback and the dialog and are told apart by the numeric codes
 * passed to them. Non-200 codes show the server message.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.Myview.TimePickerDialog;

import app.click2.ClickHandler;
import app.dispatch2.ClickDispatcher;
import app.listener2.SwitchClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import apimodel.TimeResponse;

public final class LearningPlanCallback2 extends DialogCallback {
    public final LearningPlanActivity activity;

    public LearningPlanCallback2(LearningPlanActivity learningPlan, LearningPlanActivity activity2) {
        super(activity2);
        this.activity = learningPlan;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String data = response.data;
        Gson gson = new Gson();
        final TimeResponse timeResponse = gson.fromJson(response.data, TimeResponse.class);
        if (timeResponse.getCode() == 200) {
            // A stored reminder is recognised by a non-null hour alone.
            if (timeResponse.getData() != null && timeResponse.getData().getHour() != null) {
                TimeResponse.TimeData dateTime = timeResponse.getData();
                int hour = dateTime.getHour();
                int min = dateTime.getMinute();
                final TimePickerDialog dialog = new TimePickerDialog(activity);

                String hours = hour + "";
                int position2 = 0;
                // The hour index is the position whose number equals the hour, so hour 7 selects
                // index 7. An hour outside 0 to hours.size() - 1 leaves the wheel at its default.
                for (int i = 0; i < dialog.hours.size(); i++) {
                    if (hours.equals("" + i)) {
                        position2 = i;
                        dialog.hourWheel.setSelectedItemIndex(position2);
                    }
                }

                String minutes = min + "";
                // Minutes are matched by text against the wheel's own entries. A match needs an
                // entry equal to the minute's plain decimal form, such as "5" for 5; with no match
                // the wheel keeps its default.
                for (int i2 = 0; i2 < dialog.minutes.size(); i2++) {
                    if (minutes.equals(dialog.minutes.get(i2))) {
                        position2 = i2;
                        dialog.minuteWheel.setSelectedItemIndex(position2);
                    }
                }

                dialog.exitView.setText("取消提醒");
                dialog.goView.setText("设置");
                // Codes 10 and 8 route the cancel and set buttons when a reminder already exists.
                dialog.exitView.setOnClickListener(new ClickHandler(10, this, dialog));
                dialog.goView.setOnClickListener(new SwitchClickListener(8, this, dialog));
                dialog.show();

            } else {
                final TimePickerDialog dialog2 = new TimePickerDialog(activity);

                dialog2.exitView.setText("算了");
                dialog2.goView.setText("完成");
                dialog2.exitView.setOnClickListener(new DismissClickListener(dialog2));
                // Code 11 routes the done button when no reminder exists.
                dialog2.goView.setOnClickListener(new ClickDispatcher(11, this, dialog2));
                dialog2.show();
            }

        } else {
            activity.showToast(timeResponse.getMsg());
        }
    }

    /**
     * Closes its dialog and does nothing else.
     */
    final class DismissClickListener implements android.view.View.OnClickListener {
        final TimePickerDialog dialog;

        DismissClickListener(TimePickerDialog dialog2) {
            this.dialog = dialog2;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
