/*
 * Completes account cancellation from the web view screen. Only code 200 with data true logs the
 * user out: it removes the stored userId, dismisses the login auth page, finishes the activity
 * stack and opens LoginActivity. onError, other codes, false data and a null parse all show the
 * same failure toast and leave the stored session untouched.
 */
package app.listeners;

import android.content.Intent;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.login.LoginActivity;

import apimodel.FlagOnlyResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;

/** 注销回调：服务端成功后清理本地登录态并回登录页。 */
public final class LogoutCallback extends DialogCallback {
    public final AdWebViewActivity activity;

    public LogoutCallback(AdWebViewActivity activity, AdWebViewActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(HttpResult<String> response) {
        super.onError(response);
        activity.showToast("注销失败，请稍后再试");
    }

    @Override public void onSuccess(HttpResult<String> response) {
        FlagOnlyResponse passResponse = new Gson().fromJson(response.data, FlagOnlyResponse.class);
        if (passResponse != null && passResponse.getCode() == 200) {
            if (passResponse.getData()) {
                activity.showToast("注销成功");
                // Local state is cleared before navigation: first userId, then the auth page and
                // the activity stack. After that LoginActivity starts and this screen finishes.
                PrefsStore.getInstance().remove("userId");
                JVerificationInterface.dismissLoginAuthActivity();
                ActivityStack.getInstance().finishAllActivities();
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                activity.startActivity(loginIntent);
                activity.finish();
            } else {
                activity.showToast("注销失败，请稍后再试");
            }
        } else {
            activity.showToast("注销失败，请稍后再试");
        }
    }
}
