/*
 * Click handler for the exchange button. It hides the soft keyboard and reads the entered code. A
 * non-empty code is posted as a JSON body to the coupon exchange endpoint, and
 * CouponExchangeCallback handles the reply. An empty code only shows a prompt toast.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import text.EditTextUtils;
import common.MapBuilder;

import java.util.HashMap;

public final class CouponExchangeClickListener implements View.OnClickListener {
    public final OnlineCouponFragment fragment;

    @Override
    public void onClick(View v) {
        ((InputMethodManager) this.fragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.fragment.etInput.getWindowToken(), 0);
        String text = EditTextUtils.getText(this.fragment.etInput);
        if (!text.equals("")) {
            // The body holds the fixed couponType and exchangeType pairs plus the typed text under
            // certificateCode, and Gson turns this map into the request body.
            HashMap params = MapBuilder.of("couponType", "COUPON_BAG", "exchangeType", "CODE");
            params.put("certificateCode", text);
            ((PostRequest) new LoggedPostRequest("https://api.learning-app.example/api/caraway/coupon/exchange", new Gson().toJson(params)).tag(this.fragment)).execute(new CouponExchangeCallback(this.fragment, this.fragment.activity));
        } else {
            Toast.makeText(this.fragment.activity, "请输入兑换码", Toast.LENGTH_SHORT).show();
        }
    }

    public CouponExchangeClickListener(OnlineCouponFragment onlineCouponFragment) {
        this.fragment = onlineCouponFragment;
    }
}
