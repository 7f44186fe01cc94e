/*
 * Handles the reply to an account merge started from BindingPhoneActivity2. The JSON is parsed
 * into UnBindAccountBean, leading to one of three results: a non-200 code toasts the server
 * message, a 200 with true data reports success, sets RESULT_OK and closes the screen, and a 200
 * with false data toasts a failure.
 */
package com.ralnotro.student.Activity.login;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.UnBindAccountBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Result of merging accounts from BindingPhoneActivity2 (binding a phone to a signed-in
 * account): the screen closes once the merge succeeded.
 */
public final class BindPhone2MergeCallback extends DialogCallback {
    public final BindingPhoneActivity2 activity;

    public BindPhone2MergeCallback(BindingPhoneActivity2 activity) {
        // The activity also serves as the host of the DialogCallback's dialog.
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        UnBindAccountBean bean = null;
        // Malformed JSON is only logged, and the reply is then treated like an empty one, so no
        // toast is shown.
        try {
            bean = new Gson().fromJson(response.data, UnBindAccountBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return;
        }
        if (bean.getCode() != 200) {
            // A non-200 code with an empty message shows nothing.
            if (!TextUtils.isEmpty(bean.getMsg())) {
                Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (bean.isData()) {
            Toast.makeText(activity, "合并成功", Toast.LENGTH_SHORT).show();
            // The result is set before finish so that the opening screen receives RESULT_OK.
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, "合并失败", Toast.LENGTH_SHORT).show();
        }
    }
}
