/*
 * Handles the account-merge reply. Code 200 with a true data flag shows the success notice. Any
 * other code, a false flag or a network error shows the failure notice with a hint to bind a phone
 * number in settings.
 */
package app.listeners;

import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.MergeAccountDialogActivity2;
import com.ralnotro.student.modle.UnBindAccountBean;

import app.net.response.HttpResult;
import callback.JsonCallback;

public final class MergeAccountCallback extends JsonCallback {
    public final MergeAccountDialogActivity2 activity;

    public MergeAccountCallback(MergeAccountDialogActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String json = httpResult.data;
        UnBindAccountBean unBindAccountBean = new Gson().fromJson(httpResult.data, UnBindAccountBean.class);
        int code = unBindAccountBean.getCode();
        MergeAccountDialogActivity2 activity = this.activity;
        // Success needs both code 200 and a true isData. The success call passes 1, and both
        // failure paths pass 0 with identical text.
        if (code == 200) {
            if (unBindAccountBean.isData()) {
                MergeAccountDialogActivity2.showToast(activity, 1, "合并成功", "第三方账号和手机号均可登录");
                return;
            } else {
                MergeAccountDialogActivity2.showToast(activity, 0, "合并失败", "可前往“我的-设置”中绑定手机号");
                return;
            }
        }
        MergeAccountDialogActivity2.showToast(activity, 0, "合并失败", "可前往“我的-设置”中绑定手机号");
    }

    /**
     * A network error shows two messages: a short toast with the response message, then the same
     * failure notice as a rejected merge.
     */
    @Override
    public final void onError(HttpResult<String> httpResult) {
        MergeAccountDialogActivity2 activity = this.activity;
        Toast.makeText(activity.getApplicationContext(), httpResult.getResponseMessage(), Toast.LENGTH_SHORT).show();
        MergeAccountDialogActivity2.showToast(activity, 0, "合并失败", "可前往“我的-设置”中绑定手机号");
    }
}
