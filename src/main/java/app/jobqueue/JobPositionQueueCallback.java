/*
 * Handles the server reply to a job-queue registration made from JobPositionActivity. A reply body
 * is parsed as a SuccessFlagResponse; loading is ended first, then either a failure toast is shown
 * or progressDialog3 is dismissed, success is announced and the job list reloads. A network error
 * ends loading and asks the user to check the network. Both paths do nothing once the activity is
 * finishing or destroyed.
 */
package app.jobqueue;

import android.app.Dialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;

import apimodel.SuccessFlagResponse;

import callback.JsonCallback;

import app.net.response.HttpResult;

public final class JobPositionQueueCallback extends JsonCallback {
    public final JobPositionActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        JobPositionActivity jobPositionActivity = this.activity;
        // A late reply arriving after the activity started closing touches no UI.
        if (!jobPositionActivity.isFinishing() && !jobPositionActivity.isDestroyed()) {
            SuccessFlagResponse successFlagResponse;
            try {
                successFlagResponse = new Gson().fromJson(httpResult.data, SuccessFlagResponse.class);
            } catch (JsonParseException unused) {
                // A malformed body still ends loading before the toast, so the loading state is
                // not left on.
                JobPositionActivity.finishLoading(jobPositionActivity);
                jobPositionActivity.showToast("排队结果解析失败，请稍后重试");
                return;
            }
            JobPositionActivity.finishLoading(jobPositionActivity);
            // Success needs a parsed object, code 200 and a true data flag together; a code-200
            // reply with false data gets the default message.
            if (successFlagResponse == null || successFlagResponse.getCode() != 200 || !successFlagResponse.getData()) {
                String str = "排队登记失败，请重试";
                String str2 = null;
                if (successFlagResponse != null) {
                    // The server msg replaces the default text only for a non-200 code with a
                    // non-empty msg: code 500 with msg "busy" shows "busy", code 500 with empty
                    // msg shows the default.
                    if (successFlagResponse.getCode() != 200) {
                        if (!TextUtils.isEmpty(successFlagResponse.getMsg())) {
                            str2 = successFlagResponse.getMsg();
                        }
                        if (!TextUtils.isEmpty(str2)) {
                            str = str2;
                        }
                    }
                }
                jobPositionActivity.showToast(str);
            } else {
                // Null means no progress dialog is open, so there is nothing to close.
                Dialog dialog = jobPositionActivity.progressDialog3;
                if (dialog != null) {
                    dialog.dismiss();
                }
                jobPositionActivity.showToast("排队登记成功");
                jobPositionActivity.loadJobs(true);
            }
        }
    }

    @Override
    public final void onError(HttpResult<String> httpResult) {
        JobPositionActivity jobPositionActivity = this.activity;
        if (!jobPositionActivity.isFinishing() && !jobPositionActivity.isDestroyed()) {
            JobPositionActivity.finishLoading(jobPositionActivity);
            jobPositionActivity.showToast("排队提交失败，请检查网络后重试");
        }
    }

    public JobPositionQueueCallback(JobPositionActivity jobPositionActivity) {
        this.activity = jobPositionActivity;
    }
}
