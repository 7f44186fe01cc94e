/*
 * Handles the reply to a scholarship red-packet claim while the activity runs a rotation
 * animation. The reply is parsed into ScholarshipResponse. A successful claim swaps the unopened
 * view for the opened one and shows the amount. A refused claim, a non-200 code or a request error
 * stops the animation and shows a toast instead.
 */
package com.ralnotro.student.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import apimodel.ScholarshipResponse;
import callback.JsonCallback;
import util.LogUtil2;
import app.net.response.HttpResult;

public final class RedPacketCallback extends JsonCallback {
    public final RedPacketActivity activity;

    @Override
    public final void onError(HttpResult<String> response) {
        LogUtil2.logError(response.error);
        this.activity.rotateAnimator.cancel();
        // On error, the toast text comes from the reply's data field, not from the error that was
        // logged.
        Toast.makeText(this.activity.getApplicationContext(), response.data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        ScholarshipResponse scholarshipResponse = new Gson().fromJson(response.data,ScholarshipResponse.class);
        if (scholarshipResponse.getCode() == 200){
            if (scholarshipResponse.getData()!= null){
                ScholarshipResponse.ScholarshipData data = scholarshipResponse.getData();
                // The animator is cancelled separately in each branch below, before that branch
                // changes views or shows a toast.
                if (data.getSuccess()) {
                    activity.rotateAnimator.cancel();
                    activity.rlNotopen.setVisibility(View.GONE);
                    activity.rlOpen.setVisibility(View.VISIBLE);
                    String amount = data.getUserScholarshipMoney();
                    activity.tvMoneyOpen.setText(amount);
                }else {
                    activity.rotateAnimator.cancel();
                    Toast.makeText(this.activity.getApplicationContext(), "领取失败" , Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            activity.rotateAnimator.cancel();
            // A null or empty server message stops the animation without any toast.
            if (!TextUtils.isEmpty(scholarshipResponse.getMsg())) {
                Toast.makeText(this.activity.getApplicationContext(), scholarshipResponse.getMsg() , Toast.LENGTH_SHORT).show();
            }
        }
    }

    public RedPacketCallback(RedPacketActivity redPacketActivity) {
        super();
        this.activity = redPacketActivity;
    }
}
