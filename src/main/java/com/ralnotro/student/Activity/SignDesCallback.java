/*
 * Shows or hides the description text on the user info screen based on the parsed SignDesBean.
 * When the code is not 200, it shows the server message instead.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.modle.SignDesBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class SignDesCallback extends DialogCallback {
    public final PerfectUserInfoActivity1 activity;

    public SignDesCallback(PerfectUserInfoActivity1 perfectUsers, Activity activity2) {
        super(activity2);
        this.activity = perfectUsers;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String data = response.data;
        Gson gson = new Gson();
        SignDesBean signDesBean = gson.fromJson(response.data, SignDesBean.class);
        if (signDesBean.getCode() == 200) {
            // With null data the label is left as it was; only a present object with a null
            // description hides it.
            if (signDesBean.getData() != null) {
                if (signDesBean.getData().getDes() != null) {
                    activity.tvDes.setVisibility(View.VISIBLE);
                    String desc = signDesBean.getData().getDes();
                    activity.tvDes.setText(desc);
                } else {
                    activity.tvDes.setVisibility(View.GONE);
                }
            }
        } else {
            activity.showToast(signDesBean.getMsg());
        }
    }
}
