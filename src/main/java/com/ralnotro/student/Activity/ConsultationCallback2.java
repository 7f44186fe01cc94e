/*
 * Fills the consultation screen from a server reply. On code 200 with data, it stores the info,
 * shows the back icon, loads the image into ivImg, and attaches two click listeners with action
 * codes 26 and 27. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

import apimodel.WechatResponse;
import app.net.DialogCallback;
import app.listener.ViewClickDispatcher;
import app.clicks.ClickDispatcher;

public final class ConsultationCallback2 extends DialogCallback {
    public final ConsultationActivity activity;

    public ConsultationCallback2(ConsultationActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        WechatResponse result = new Gson().fromJson(response.data, WechatResponse.class);
        int code = result.getCode();
        ConsultationActivity activity = this.activity;
        if (code == 200) {
            // Code 200 with null data changes nothing and shows no message.
            if (result.getData() != null) {
                activity.consultationInfo = result.getData();
                activity.ivBack.setVisibility(View.VISIBLE);
                // Both listeners are attached only after consultationInfo is set, so their
                // handlers cannot run before the data exists.
                activity.ivBack.setOnClickListener(new ViewClickDispatcher(activity, 26));
                zk.w0_2.u(activity).load(activity.consultationInfo.getImg()).into(activity.ivImg);
                activity.rlBtn.setOnClickListener(new ClickDispatcher(activity, 27));
            }
        } else {
            activity.showToast(result.getMsg());
        }
    }
}
