/*
 * Routes the result of the third-party phone-binding request. A parse failure, a network error, a
 * non-200 code or null data all fall back to the manual binding screen through
 * goToBindingPhone(0). Otherwise the status decides: 1 shows a success dialog and continues after
 * it; 2 opens the bind-other-account dialog; 3 saves the activity's identity and opens the
 * account-merge dialog. Any other status continues after the same delay without a dialog.
 */
package app.login;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.MergeAccountDialogActivity;
import com.ralnotro.student.Activity.ToastDialogActivity;
import com.ralnotro.student.Activity.login.BindOtherAccountDialogActivity;
import com.ralnotro.student.Activity.login.OauthBindActivity;
import com.ralnotro.student.modle.ThirdBindPhone;

import callback.JsonCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

/**
 * 第三方绑定手机网络请求回调
 */
public final class OauthBindCallback extends JsonCallback {
    public final OauthBindActivity activity;

    public OauthBindCallback(OauthBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // A centered loading toast instead of a progress dialog, so no path below has anything to
        // dismiss.
        Toast toast = Toast.makeText(activity.getApplicationContext(), "加载中...", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseStr = response.data;
        ThirdBindPhone model;
        try {
            model = new Gson().fromJson(responseStr, ThirdBindPhone.class);
        } catch (JsonParseException e) {
            // Parse errors are treated like a missing body and send the user to manual binding.
            model = null;
        }
        if (model == null) {
            activity.goToBindingPhone(0);
            return;
        }
        if (model.getCode() == 200) {
            if (model.getData() != null) {
                if (model.getData().getStatus() == 1) {
                    // 绑定成功
                    PrefsStore.getInstance().putBoolean("newUserCourse", true);
                    Intent intent = new Intent(activity, ToastDialogActivity.class);
                    intent.putExtra("successType", 1);
                    intent.putExtra("titleContent", "绑定成功");
                    intent.putExtra("desContent", "以后可以用手机号直接登录");
                    // The dialog gets 1500 ms and the follow-up below waits 1550 ms, so navigation
                    // starts 50 ms after the dialog's duration.
                    intent.putExtra("durationTime", 1500);
                    activity.startActivity(intent);
                    // new Handler() binds to the calling thread's looper. OauthBindRunnable reads
                    // newUser when it runs, not now.
                    new Handler().postDelayed(new OauthBindRunnable(activity), 1550);
                } else if (model.getData().getStatus() == 2) {
                    Intent intent = new Intent(activity, BindOtherAccountDialogActivity.class);
                    // Forwards the activity's newUser flag together with the phone returned by the
                    // server.
                    intent.putExtra("newUser", activity.newUser);
                    intent.putExtra("phone", model.getData().getPhone());
                    activity.startActivity(intent);
                } else if (model.getData().getStatus() == 3) {
                    // 弹框提示，合并账户
                    PrefsStore.getInstance().putString("userId", activity.userId);
                    PrefsStore.getInstance().putString("sessionId", activity.sessionId);
                    // The activity's userId and sessionId are already in PrefsStore when the merge
                    // dialog starts.
                    Intent intent = new Intent(activity, MergeAccountDialogActivity.class);
                    intent.putExtra("oauthType", activity.oauthType);
                    intent.putExtra("phone", model.getData().getPhone());
                    intent.putExtra("userId", model.getData().getUserId());
                    // The server's userId and mergeToken go as extras, separate from the
                    // activity's userId stored in PrefsStore above.
                    intent.putExtra("mergeToken", model.getData().getMergeToken());
                    intent.putExtra("newUser", activity.newUser);
                    activity.startActivity(intent);
                } else {
                    // Unlisted statuses skip the dialog but keep the same 1550 ms delay before
                    // routing.
                    new Handler().postDelayed(new OauthBindRetryRunnable(activity), 1550);
                }
            } else {
                activity.goToBindingPhone(0);
            }
        } else {
            // Shows the server's msg, then falls back to manual binding.
            Toast.makeText(activity.getApplicationContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
            activity.goToBindingPhone(0);
        }
    }

    @Override
    public void onError(HttpResult<String> response) {
        // Network failure also falls back to manual binding, without any toast.
        activity.goToBindingPhone(0);
    }
}
