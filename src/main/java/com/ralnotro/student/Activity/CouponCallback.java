/*
 * Handles a code-based coupon response for AdWebViewActivity's JS bridge. Only when the code is
 * 200 and the data and its coupon list are both present does it start MidFestivalActivity, passing
 * the whole parsed bean as the byCodeBean extra.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import com.google.gson.Gson;
import com.ralnotro.student.modle.NewByCodeBean;

public final class CouponCallback extends DialogCallback {

    public final AdWebViewActivity.JsBridge listener;

    public CouponCallback(AdWebViewActivity.JsBridge listener, AdWebViewActivity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        NewByCodeBean codeBean = new Gson().fromJson(response.data, NewByCodeBean.class);
        // Any other outcome, a null coupon list included, does nothing and shows no message.
        if (codeBean.getCode() == 200 && codeBean.getData() != null) {
            if (codeBean.getData().getCoupons() != null) {
                AdWebViewActivity.JsBridge jsBridge = this.listener;
                Intent intent = new Intent(jsBridge.activity, MidFestivalActivity.class);
                intent.putExtra("byCodeBean", codeBean);
                jsBridge.activity.startActivity(intent);
            }
        }
    }
}
