/*
 * Shows a signed protocol record. On a 200 code with data, the root layout appears, the WebView
 * loads the protocol page for the activity's courseId and each sign field is written only when
 * present. A non-200 code shows the message in a toast, and missing data leaves the screen
 * unchanged.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;


import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;
import app.ui2.CommonUtils;
import app.ui2.DateFormatter;

import apimodel.SignRecordResponse;

import com.google.gson.Gson;

public final class ViewProtocolCallback extends DialogCallback {
    public final ViewProtocolActivity activity;

    public ViewProtocolCallback(ViewProtocolActivity viewProtocol, Activity activity2) {
        super(activity2);
        this.activity = viewProtocol;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {

        String data = response.data;
        Gson gson = new Gson();
        SignRecordResponse signRecordResponse = gson.fromJson(response.data, SignRecordResponse.class);
        if (signRecordResponse.getCode() == 200) {
            if (signRecordResponse.getData() != null) {
                SignRecordResponse.SignRecord signRecord = signRecordResponse.getData();
                activity.llRoot.setVisibility(View.VISIBLE);
                // Mixed content mode lets an HTTPS page load HTTP resources. The plain
                // WebViewClient keeps link navigation inside this WebView.
                activity.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                activity.mWebView.setWebViewClient(new WebViewClient());
                activity.mWebView.loadUrl(ApiUrls.getProtocolUrl(activity.courseId));

                if (signRecord.getUserName() != null) {
                    activity.tvName.setText("签约人：" + signRecord.getUserName());
                }

                if (signRecord.getIdCared() != null) {
                    activity.tvId.setText("身份证号：" + signRecord.getIdCared());
                }
                // A sign time of 0 counts as absent and leaves the label untouched.
                if (signRecord.getSignTime() != 0) {
                    String date = DateFormatter.getInstance().formatDate(signRecord.getSignTime());
                    activity.tvTime.setText("签约时间：" + date);
                }
                if (signRecord.getSignMoney() != null) {
                    // The amount goes through formatNumberPlain and gets a yuan sign prefix.
                    activity.tvMoney.setText("签约金额：¥" + CommonUtils.formatNumberPlain(signRecord.getSignMoney()));
                }
            }
        } else {
            // The toast uses the application context rather than the activity.
            Toast.makeText(activity.getApplicationContext(), signRecordResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
