/*
 * Handles the homework resubmit response for ResubmitHomeworkActivity by parsing it through
 * ApiUrls.parseResponse into a success-flag model.
 */
package app.listeners;

import app.net.response.HttpResult;

// 重新提交作业接口回调
public final class HomeworkResubmitCallback extends app.net.DialogCallback {
    public final com.ralnotro.student.Activity.ResubmitHomeworkActivity activity;

    public HomeworkResubmitCallback(com.ralnotro.student.Activity.ResubmitHomeworkActivity activity,
                                    com.ralnotro.student.Activity.ResubmitHomeworkActivity callbackOwner) {
        super(callbackOwner);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String json = response.data;
        apimodel.SuccessFlagResponse resultData = app.storage.ApiUrls.parseResponse(response, apimodel.SuccessFlagResponse.class);
        // A null parse result returns silently, with no toast.
        if (resultData == null) {
            return;
        }
        // Success needs both code 200 and a true data flag, and then the screen closes; otherwise
        // a failure toast shows and the screen stays open.
        if (resultData.getCode() == 200 && resultData.getData()) {
            activity.showToast("提交成功");
            activity.finish();
        } else {
            activity.showToast("提交失败，请稍后重试...");
        }
    }
}
