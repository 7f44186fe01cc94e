/*
 * Handles the reply to an account-merge request from MergeAccountDialogActivity. On code 200 with
 * a true data flag, it shows a success result and, 1550 ms later, either sends a new user to
 * ChoiceOfSubjectsActivity2 while finishing the tracked activity stack, or reinstalls the saved
 * session headers on the shared HttpManager and opens MainActivity. Both paths close the
 * JVerification login page. A 200 reply with a false flag shows a failure result, and any other
 * code toasts the server message when it is not empty.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.modle.UnBindAccountBean;

import app.viewmodel.ActivityStack;
import app.net.DialogCallback;
import app.logging.LogHelper;

public final class MergeAccountCallback extends DialogCallback {
    public final MergeAccountDialogActivity activity;

    /**
     * The second activity goes to DialogCallback; the first is the one whose fields and navigation
     * the callback uses.
     */
    public MergeAccountCallback(MergeAccountDialogActivity mergeAccountDialogActivity, MergeAccountDialogActivity activity) {
        super(activity);
        this.activity = mergeAccountDialogActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        UnBindAccountBean unBindAccountBean = new Gson().fromJson(httpResult.data, UnBindAccountBean.class);
        int code = unBindAccountBean.getCode();
        MergeAccountDialogActivity mergeAccountDialogActivity;
        if (code != 200) {
            String msg = unBindAccountBean.getMsg();
            mergeAccountDialogActivity = this.activity;
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(mergeAccountDialogActivity, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (unBindAccountBean.isData()) {
            mergeAccountDialogActivity = this.activity;
            MergeAccountDialogActivity.showMergeResult(mergeAccountDialogActivity, 1, "合并成功", "第三方账号和手机号均可登录");
            // The no-argument Handler binds to the looper of the thread running onSuccess, so
            // navigation runs there after the delay and the success result stays shown for 1550
            // ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    Intent intent;
                    if (MergeAccountCallback.this.activity.newUser) {
                        intent = new Intent(MergeAccountCallback.this.activity, ChoiceOfSubjectsActivity2.class);
                        // The new-user path passes type 0 as an extra to
                        // ChoiceOfSubjectsActivity2.
                        intent.putExtra("type", 0);
                        MergeAccountCallback.this.activity.startActivity(intent);
                        MergeAccountCallback.this.activity.finish();
                        ActivityStack.getInstance().finishAllActivities();
                        JVerificationInterface.dismissLoginAuthActivity();
                    } else {
                        // Stored sessionId and userId are read with "" as the default and added as
                        // common headers, after the manager's application is set to AppContext, so
                        // requests made later through HttpManager carry them.
                        String resolveString = LogHelper.resolveString("sessionId", "");
                        String resolveString2 = LogHelper.resolveString("userId", "");
                        HttpHeaders httpHeaders = new HttpHeaders();
                        httpHeaders.put("sessionId", resolveString);
                        httpHeaders.put("userId", resolveString2);
                        net.jalvovia.HttpManager httpClient = net.jalvovia.HttpManager.InstanceHolder.instance;
                        httpClient.application = AppContext.getInstance();
                        httpClient.addCommonHeaders(httpHeaders);
                        intent = new Intent(MergeAccountCallback.this.activity, MainActivity.class);
                        MergeAccountCallback.this.activity.startActivity(intent);
                        MergeAccountCallback.this.activity.finish();
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }
            }, 1550L);
        } else {
            mergeAccountDialogActivity = this.activity;
            MergeAccountDialogActivity.showMergeResult(mergeAccountDialogActivity, 0, "合并失败", "请再次尝试或更换手机号进行绑定");
        }
    }
}
