/*
 * Handles the reply to a coupon-code exchange request. Gson parses the raw string in
 * httpResult.data into a CodeMsgResponse. A code of 200 reloads the fragment's data, empties the
 * input and shows a success toast. Anything else shows the server's message, or a generic failure
 * toast when nothing could be parsed.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.CodeMsgResponse;

public final class CouponExchangeCallback extends DialogCallback {
    public final OnlineCouponFragment fragment;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String str = httpResult.data;
        Gson gson = new Gson();
        CodeMsgResponse codeMsgResponse = null;
        try {
            // A JsonSyntaxException is only logged. That leaves codeMsgResponse null, so the
            // failure branch below shows the generic text rather than a server message.
            codeMsgResponse = gson.fromJson(httpResult.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (codeMsgResponse != null && codeMsgResponse.getCode() == 200) {
            int unset = OnlineCouponFragment.UNSET_INT;
            this.fragment.initData();
            this.fragment.etInput.setText("");
            Toast.makeText(this.fragment.getActivity(), "兑换成功", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.fragment.getActivity(), codeMsgResponse == null ? "兑换失败" : codeMsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
    }

    public CouponExchangeCallback(OnlineCouponFragment onlineCouponFragment, Activity activity) {
        super(activity);
        this.fragment = onlineCouponFragment;
    }
}
