package app.listeners;

import com.ralnotro.student.Activity.PutforwardActivity;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;

/**
 * Reply to binding WeChat for the scholarship withdrawal: on code 200 the screen reloads its
 * data (which then shows "已绑定"); otherwise the server's message is shown.
 */
public final class RefreshDataCallback extends DialogCallback {
    public final PutforwardActivity activity;

    public RefreshDataCallback(PutforwardActivity activity, PutforwardActivity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = ApiUrls.parse(response, CodeMsgResponse.class);
        if (result == null) {
            return;
        }
        if (result.getCode() == 200) {
            activity.initData();
        } else {
            activity.showToast(result.getMsg());
        }
    }
}
