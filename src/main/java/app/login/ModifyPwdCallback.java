/*
 * Handles the change-password reply. A code of 200 with a true data flag ends the whole session
 * and opens the login screen: downloads are paused, session data cleared, TUILogin logged out,
 * userId removed, the one-tap auth page closed and all tracked activities finished. Any other
 * parsed result shows the server's msg, and an unparsable body shows a generic failure toast.
 * onError dismisses the progress dialog and toasts and tracks only a non-empty HTTP message.
 */
package app.login;

import android.content.Intent;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import callback.JsonCallback;
import app.net.response.HttpResult;
import app.viewmodel.ActivityStack;
import app.ui2.EventTracker;
import app.ui2.TuiLogoutCallback;
import app.ui2.PrefsStore;
import app.ui2.SessionCleaner;
import apimodel.ResultFlagResponse;

public final class ModifyPwdCallback extends JsonCallback {
    public final ModifyPwdActivity activity;

    public ModifyPwdCallback(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        ResultFlagResponse model = null;
        String responseBody = response.data;

        try {
            // A JsonSyntaxException is swallowed and leaves model null, which routes to the
            // generic failure toast below.
            model = new Gson().fromJson(response.data, ResultFlagResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (model != null) {
            // Both checks are needed. Code 200 with a false data flag falls through to the
            // server's msg instead of logging out.
            if (model.getCode() == 200 && model.getData()) {
                activity.showToast("修改密码成功，请重新登录");
                SessionCleaner.pauseAllDownloads(activity.getApplicationContext());
                SessionCleaner.clearSession();
                TUILogin.logout(new TuiLogoutCallback());
                PrefsStore.getInstance().remove("userId");

                JVerificationInterface.dismissLoginAuthActivity();
                // All tracked activities are finished here, before LoginActivity is started below.
                ActivityStack.getInstance().finishAllActivities();

                // Navigate to login screen
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                activity.startActivity(loginIntent);
                activity.finish();
            } else {
                activity.showToast(model.getMsg());
            }
        } else {
            activity.showToast("重置密码失败，请稍后重试...");
        }
        // Reached on every onSuccess path, including after finish() on the success path.
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(HttpResult<String> response) {
        activity.dismissProgressDialog();
        // A result with no response (getResponseMessage returns null) or with an empty reason
        // phrase shows nothing and is not tracked.
        if (response.getResponseMessage() != null &&
                !"".equals(response.getResponseMessage())) {
            Toast.makeText(activity.getApplicationContext(),
                    response.getResponseMessage(),
                    Toast.LENGTH_SHORT).show();
            EventTracker.trackLoginFailure(response.getResponseMessage(), "修改密码");
        }
    }
}
