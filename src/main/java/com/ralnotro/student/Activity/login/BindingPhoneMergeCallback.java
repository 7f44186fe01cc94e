/*
 * Handles the reply to merging a third-party account into a phone account from
 * BindingPhoneActivity. The JSON is parsed into UnBindAccountBean. On a 200 code with true data,
 * the activity's isNewUser decides the next screen: subject choice for new users, the main screen
 * for others. A non-200 code toasts the server message, and false data toasts a failure.
 */
package com.ralnotro.student.Activity.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.UnBindAccountBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/**
 * Result of merging the third-party account into the phone account from BindingPhoneActivity:
 * on success new users go on to choose subjects, others enter the main screen.
 */
public final class BindingPhoneMergeCallback extends DialogCallback {
    public final BindingPhoneActivity activity;

    /**
     * The dialog host is passed separately from the activity that receives the result.
     */
    public BindingPhoneMergeCallback(BindingPhoneActivity bindingPhoneActivity, Activity context) {
        super(context);
        this.activity = bindingPhoneActivity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        UnBindAccountBean bean = null;
        try {
            // Malformed JSON is only logged, and the reply is then treated like an empty one, so
            // no toast is shown.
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
            // isNewUser is read at the time of the reply, so it has to be set before the merge
            // finishes.
            if (activity.isNewUser) {
                BindingPhoneActivity.navigateToSubjects(activity);
            } else {
                BindingPhoneActivity.finishToMain(activity);
            }
        } else {
            Toast.makeText(activity, "合并失败", Toast.LENGTH_SHORT).show();
        }
    }
}
