/*
 * Loads one page of flower records and appends it to the activity's list. nextPage is advanced on
 * every response, before parsing. Records whose finish date matches the previous record's date
 * have their time display reset. Every path ends the pull-to-refresh state.
 */
package com.ralnotro.student.Activity;

import android.widget.Toast;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.DateFormatter;

import com.google.gson.Gson;
import com.ralnotro.student.modle.UserFlowersBean;

public final class UserFlowersCallback extends DialogCallback {
    public final UserFlowersActivity activity;

    /**
     * The first argument is the activity to fill; the second is only passed to the DialogCallback
     * superclass.
     */
    public UserFlowersCallback(UserFlowersActivity userFlowersActivity, UserFlowersActivity paramUserFlowersActivity) {
        super(paramUserFlowersActivity);
        activity = userFlowersActivity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String data = response.data;
        // Increments happen before the code check, so a non-200 response or an empty page still
        // moves to the next page.
        activity.nextPage++;
        UserFlowersBean userFlowersBean = new Gson().fromJson(response.data, UserFlowersBean.class);
        if (userFlowersBean.getCode() == 200) {
            if (userFlowersBean.getData() != null && userFlowersBean.getData().getRecord() != null) {
                activity.flowerList = userFlowersBean.getData().getRecord();
                // lastDateKey persists across pages. For dates D1, D1, D2, only the second record
                // is reset. If the next page starts with D2, its first record is reset too.
                for (UserFlowersBean.FlowerRankData.FlowerRecord flowerRecord : activity.flowerList) {
                    DateFormatter.getInstance();
                    String str = DateFormatter.formatDate(flowerRecord.getFinishTime());
                    if (str.equals(activity.lastDateKey)) {
                        activity.lastDateKey = str;
                        //重置时间显示
                        flowerRecord.resetFinishTime();
                    } else {
                        activity.lastDateKey = str;
                    }
                }
                // New records are appended, so earlier pages stay in the list.
                activity.flowerItems.addAll(activity.flowerList);
                activity.adapter.notifyDataSetChanged();
                activity.ptrLayout.refreshComplete();
            } else {
                // Null data or a null record list is treated as the end of the pages.
                Toast.makeText(activity.getApplicationContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                activity.ptrLayout.refreshComplete();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), userFlowersBean.getMsg(), Toast.LENGTH_SHORT).show();
            activity.ptrLayout.refreshComplete();
        }
    }
}
