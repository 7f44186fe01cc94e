/*
 * Handles the server reply to a change-phone request. The JSON body is parsed into a status
 * response, and the result picks a toast on the change-phone screen. When the data reports
 * success, the current activity in ActivityStack is also finished. The first constructor argument
 * receives the toasts; the second goes to the dialog-showing base callback.
 */
package app.listeners;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.ChangePhoneActivity;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.viewmodel.ActivityStack;
import apimodel.StatusDataResponse;

public final class ChangePhoneCodeCallback extends DialogCallback {

    public final ChangePhoneActivity activity;

    public ChangePhoneCodeCallback(ChangePhoneActivity changePhoneActivity, ChangePhoneActivity changePhoneActivity2) {
        super(changePhoneActivity2);
        this.activity = changePhoneActivity;
    }

    @Override // callback.JsonCallback
    public final void onSuccess(HttpResult<String> httpResult) {
        String body = httpResult.body;
        StatusDataResponse result = new Gson().fromJson(httpResult.body, StatusDataResponse.class);
        int code = result.getCode();
        ChangePhoneActivity activity = this.activity;
        if (code == 200) {
            // With code 200 but no data object, nothing is shown at all.
            if (result.getData() != null) {
                if (result.getData().isSuccess()) {
                    activity.showToast("\u7ed1\u5b9a\u6210\u529f");
                    ActivityStack.getInstance().finishCurrentActivity();
                } else {
                    int status = result.getData().getType();
                    // Type 1 or 2 selects one fixed message. Any other type, such as 0 or 3,
                    // selects the other.
                    if (status != 1 && status != 2) {
                        activity.showToast("\u7ed1\u5b9a\u5931\u8d25");
                    } else {
                        activity.showToast("\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                    }
                }
            }
        } else {
            activity.showToast(result.getMsg());
        }
    }
}
