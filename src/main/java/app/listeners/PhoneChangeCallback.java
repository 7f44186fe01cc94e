/*
 * Handles the change-phone request for PhoneActivity. It shows a progress dialog when the request
 * starts and hides it on error and at the end of success handling. A reply with code 200 and a
 * true flag stores the new phone, stops downloads, clears the session, logs out of TUILogin,
 * removes userId, closes all activities and opens LoginActivity. Every other outcome shows a
 * toast.
 */
package app.listeners;

import com.lzy.okgo.request.base.Request;

import app.net.response.HttpResult;

// 修改手机号接口回调
public final class PhoneChangeCallback extends callback.JsonCallback {
    public final com.ralnotro.student.Activity.PhoneActivity activity;

    public PhoneChangeCallback(com.ralnotro.student.Activity.PhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public final void onError(HttpResult<String> response) {
        activity.dismissProgressDialog();
        String msg = "修改手机号失败，请稍后重试";
        // The server's response message replaces the default text only when it is non-empty.
        if (!android.text.TextUtils.isEmpty(response.getResponseMessage())) {
            msg = response.getResponseMessage();
        }
        activity.showToast(msg);
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        apimodel.ResultFlagResponse obj = null;
        int value = com.ralnotro.student.Activity.PhoneActivity.INITIAL_VALUE;
        com.ralnotro.student.Activity.PhoneActivity activity = this.activity;
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = response.data;
        try {
            obj = gson.fromJson(json, apimodel.ResultFlagResponse.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            String msg = e.getMessage();
        }
        if (obj != null) {
            if (obj.getCode() == 200 && obj.getData()) {
                // The new phone is saved under bindingPhone before the session is cleared.
                app.ui2.PrefsStore.getInstance().putString("bindingPhone", activity.newPhone);
                activity.showToast("修改手机号成功，请重新登录");
                // 停止所有的文件缓存下载任务
                app.ui2.SessionCleaner.pauseAllDownloads(activity.getApplicationContext());
                // 清空App账号信息
                app.ui2.SessionCleaner.clearSession();
                // 退出TUI登录
                com.tencent.qcloud.tuicore.TUILogin.logout(new app.ui2.TuiLogoutCallback());
                // 移除userId
                app.ui2.PrefsStore.getInstance().remove("userId");
                // 手动关闭极光授权登录页面
                cn.jiguang.verifysdk.api.JVerificationInterface.dismissLoginAuthActivity();
                // 关闭其他页面
                app.viewmodel.ActivityStack.getInstance().finishAllActivities();
                // Login is opened only after finishAllActivities has run, followed by finishing
                // this activity.
                activity.startActivity(new android.content.Intent(activity, com.ralnotro.student.Activity.login.LoginActivity.class));
                activity.finish();
            } else {
                activity.showToast(obj.getMsg());
            }
        } else {
            activity.showToast("修改手机号失败，请稍后重试");
        }
        // The progress dialog is dismissed on every path through onSuccess, even after finish in
        // the success case.
        activity.dismissProgressDialog();
    }
}
