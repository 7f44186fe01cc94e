/*
 * Sends the phone change request when tapped: it reads the new number and SMS code from the
 * activity's two text fields and turns them into a JSON object with keys phoneNo and smsCode. It
 * posts that JSON with the activity as the request tag and hands the reply to a
 * ChangePhoneCodeCallback, which gets the activity in both arguments.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import app.listeners.ChangePhoneCodeCallback;

import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;
import java.util.Map;

/** 绑定新手机 点击事件：发起 updatePhone 请求 */
public final class UpdatePhoneClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;

    @Override
    public void onClick(View v) {
      final ChangePhoneActivity activity = this.activity;
      Map<String, String> values = new HashMap<>();
      // Both texts are sent as typed, with no trimming or emptiness check, so an empty field
      // becomes an empty string value in the JSON.
      values.put("phoneNo", activity.etPhone.getText().toString());
      values.put("smsCode", activity.etVerifyCode.getText().toString());
      String json = new Gson().toJson(values);
      PostRequest request = (PostRequest)
          new LoggedPostRequest("https://api.exam-app.example/api/graft/user/updatePhone", json).tag(activity);
      request.execute(new ChangePhoneCodeCallback(activity, activity));
    }

    public UpdatePhoneClickListener(ChangePhoneActivity activity) {
      this.activity = activity;
    }
}
