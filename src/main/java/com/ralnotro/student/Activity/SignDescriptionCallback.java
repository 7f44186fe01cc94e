/*
 * Shows or hides the sign description on the user info screen from a server reply. A non-null
 * description is shown in tvDes and a null one hides it. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.modle.SignDesBean;

import app.net.DialogCallback;

public final class SignDescriptionCallback extends DialogCallback {
    public final PerfectUserInfoActivity activity;

    public SignDescriptionCallback(PerfectUserInfoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        SignDesBean bean = new Gson().fromJson(response.data, SignDesBean.class);
        int code = bean.getCode();
        PerfectUserInfoActivity activity = this.activity;
        if (code == 200) {
            // With null data, tvDes keeps its current visibility and text.
            if (bean.getData() != null) {
                // An empty but non-null description still makes the view visible, with empty text.
                if (bean.getData().getDes() != null) {
                    activity.tvDes.setVisibility(View.VISIBLE);
                    String des = bean.getData().getDes();
                    activity.tvDes.setText(des);
                } else {
                    activity.tvDes.setVisibility(View.GONE);
                }
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}
