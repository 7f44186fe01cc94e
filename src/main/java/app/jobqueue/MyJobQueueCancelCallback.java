/*
 * Handles the server reply to cancelling a queue entry from MyJobQueueActivity. Parse failures and
 * network errors end the refresh with false and show a toast. A parsed reply ends it with true,
 * then shows either a failure message or a success toast followed by loadQueue(false). Nothing
 * runs once the activity is finishing or destroyed.
 */
package app.jobqueue;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralnotro.student.Activity.jobposition.MyJobQueueActivity;

import apimodel.SuccessFlagResponse;

import callback.JsonCallback;

import app.net.response.HttpResult;

public final class MyJobQueueCancelCallback extends JsonCallback {
    public final MyJobQueueActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        MyJobQueueActivity myJobQueueActivity = this.activity;
        if (!myJobQueueActivity.isFinishing() && !myJobQueueActivity.isDestroyed()) {
            SuccessFlagResponse successFlagResponse;
            try {
                successFlagResponse = new Gson().fromJson(httpResult.data, SuccessFlagResponse.class);
            } catch (JsonParseException unused) {
                int i = MyJobQueueActivity.DEFAULT_STATE;
                myJobQueueActivity.finishRefresh(false);
                myJobQueueActivity.showToast("取消结果解析失败，请刷新列表确认");
                return;
            }
            int i2 = MyJobQueueActivity.DEFAULT_STATE;
            // True is passed whenever the reply parsed, even when the server refuses the cancel
            // below.
            myJobQueueActivity.finishRefresh(true);
            if (successFlagResponse == null || successFlagResponse.getCode() != 200 || !successFlagResponse.getData()) {
                String str = "取消排队失败，请重试";
                String str2 = null;
                if (successFlagResponse != null) {
                    // The server msg is used only for a non-200 code with a non-empty msg: code
                    // 403 with msg "closed" shows "closed", code 200 with data false shows the
                    // default text.
                    if (successFlagResponse.getCode() != 200) {
                        if (!TextUtils.isEmpty(successFlagResponse.getMsg())) {
                            str2 = successFlagResponse.getMsg();
                        }
                        if (!TextUtils.isEmpty(str2)) {
                            str = str2;
                        }
                    }
                }
                myJobQueueActivity.showToast(str);
                return;
            }
            myJobQueueActivity.showToast("取消排队成功");
            // The queue reloads only after code 200 with a true data flag; a refused cancel leaves
            // the list as it is.
            myJobQueueActivity.loadQueue(false);
        }
    }

    @Override
    public final void onError(HttpResult<String> httpResult) {
        MyJobQueueActivity myJobQueueActivity = this.activity;
        if (!myJobQueueActivity.isFinishing() && !myJobQueueActivity.isDestroyed()) {
            int i = MyJobQueueActivity.DEFAULT_STATE;
            myJobQueueActivity.finishRefresh(false);
            myJobQueueActivity.showToast("取消排队失败，请检查网络后重试");
        }
    }

    public MyJobQueueCancelCallback(MyJobQueueActivity myJobQueueActivity) {
        this.activity = myJobQueueActivity;
    }
}
