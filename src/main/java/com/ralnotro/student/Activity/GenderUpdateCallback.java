/*
 * Handles the reply to a gender change request. On code 200 it stores the new gender in
 * preferences, shows a centered toast, updates the gender label and then gathers profile values
 * into a JSON object. Any other code shows the server's message instead.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;

import org.json.JSONObject;

import apimodel.CodeMsgResponse;
import app.net.response.HttpResult;
import app.logging.LogHelper;
import app.net.DialogCallback;
import app.ui2.PrefsStore;

public final class GenderUpdateCallback extends DialogCallback {
    public final MyMessageActivity activity;

    public final String gender;

    /**
     * context is handed to the dialog base class; gender is the value written to preferences on
     * success.
     */
    public GenderUpdateCallback(MyMessageActivity myMessageActivity, Activity context, String gender) {
        super(context);
        activity = myMessageActivity;
        this.gender = gender;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String str = response.body;
        CodeMsgResponse result = (new Gson()).fromJson(response.body, CodeMsgResponse.class);
        if (result.getCode() == 200) {
            // The gender is written to preferences only after the server confirms the change with
            // code 200.
            PrefsStore.getInstance().putString("gender", this.gender);
            Toast toast = Toast.makeText(this.activity, "设置成功", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            activity.tvGender.setText(activity.text);
            // oauthType defaults to an empty string, which falls through to the phone login label
            // below.
            String oauthType = PrefsStore.getInstance().getString("oauthType", "");
            // Each profile lookup passes an empty string as its default.
            String examType = LogHelper.
                    resolveString("examType", "");
            String examPeriod = LogHelper.resolveString("examPeriod"
                    , "");
            // examProvince is reused as the key variable for the next lookups, so each value is
            // read right after its key is reassigned.
            String examProvince = "examProvince";
            String province = LogHelper.
                    resolveString(examProvince, "");
            examProvince = "examCity";
            String city = LogHelper.
                    resolveString(examProvince, "");
            examProvince = "gender";
            String savedGender = LogHelper.resolveString(examProvince, "");
            examProvince = "versionName";
            String versionName = LogHelper.resolveString(examProvince, "");
            examProvince = "user_id_light";
            String userId = LogHelper
                    .resolveString(examProvince, "");

            try {
                JSONObject object = new JSONObject();
                object.put("examType", examType);
                object.put("examPeriod", examPeriod);
                object.put("examProvince", province);
                object.put("examCity", city);
                object.put("version", versionName);
                object.put("userId", userId);
                // The three known login types map to their own labels; any other value, including
                // the empty default, maps to the phone label 手机.
                if (oauthType.equals("QQ")) {
                    object.put("loginType", "QQ");
                } else if (oauthType.equals("WEIXIN")) {
                    object.put("loginType",
                            "微信");
                } else if (oauthType.equals("WEIBO")) {
                    object.put("loginType", "微博");
                } else {
                    object.put("loginType", "手机");
                }
                // Only "0" maps to 女; any other stored value, including an empty one, is recorded
                // as 男.
                if (savedGender.equals("0")) {
                    object.put("sex", "女");
                } else {
                    object.put("sex", "男");
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            String msg = result.getMsg();
            // The failure toast uses the application context, while the success toast uses the
            // activity.
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }

    }
}
