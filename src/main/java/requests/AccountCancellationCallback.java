package requests;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.login.LoginActivity;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;

/**
 * Answer to the account cancellation request. On code 200 the local account data is cleared,
 * every screen is closed and the login screen opens; otherwise the server's message is shown.
 */
public final class AccountCancellationCallback extends DialogCallback {
    public final Activity activity;

    public AccountCancellationCallback(Activity target, Activity context) {
        super(context);
        this.activity = target;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = null;
        try {
            result = new Gson().fromJson(response.data, CodeMsgResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (result == null) {
            Toast.makeText(activity.getApplicationContext(), "注销失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.getCode() != 200) {
            String msg = TextUtils.isEmpty(result.getMsg()) ? "注销失败，请稍后重试" : result.getMsg();
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "账号已注销", Toast.LENGTH_SHORT).show();
        PrefsStore.getInstance().clear();
        PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);
        ActivityStack.finishAllActivities();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
