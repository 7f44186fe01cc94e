/*
 * Handles the server reply to a class homework submission. The body is parsed first as a
 * code/message envelope and, when the code is 200, again as ClassbSubmitBean. A data status of 0
 * posts sticky refresh and title events, opens the result page with the exercise id, sets the
 * isClass preference, and closes the tracked activities and the submitting one. Any other status
 * shows a failure toast, and non-200 codes show the server message.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import apimodel.CodeMsgResponse;
import app.events.TitleEvent;
import app.message.RefreshMessage;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import com.ralnotro.student.Activity.ClassItemsSubActivity;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.modle.ClassbSubmitBean;
import org.greenrobot.eventbus.EventBus;
import app.storage.ApiUrls;

public final class ClassSubmitCallback extends DialogCallback {
    /**
     * Used for navigation, toasts and the exercise id; the separate dialog host goes to
     * DialogCallback.
     */
    public final ClassItemsSubActivity activity;

    public ClassSubmitCallback(ClassItemsSubActivity classItemsSubActivity, ClassItemsSubActivity dialogHost) {
        super(dialogHost);
        activity = classItemsSubActivity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = ApiUrls.parse(response, CodeMsgResponse.class);
        // A reply that cannot be parsed ends handling without any message.
        if (result == null) {
            return;
        }
        if (result.getCode() == 200) {
            ClassbSubmitBean bean = ApiUrls.parse(response, ClassbSubmitBean.class);
            if (bean == null) {
                return;
            }
            if (bean.getData() != null) {
                // 状态为 0 表示交卷成功
                if (bean.getData().getStatus() == 0) {
                    EventBus.getDefault().postSticky(new RefreshMessage("1"));
                    EventBus.getDefault().postSticky(new TitleEvent("课时作业"));
                    Intent intent = new Intent(activity, ClassResultSubActivity.class);
                    intent.putExtra("exerciseId", activity.exerciseId);
                    activity.startActivity(intent);
                    PrefsStore.getInstance().putBoolean("isClass", true);
                    // Runs after startActivity, so the result page has already been requested when
                    // the tracked pages close.
                    ActivityStack.getInstance().finishTrackedActivities();
                    activity.finish();
                } else {
                    activity.showToast("交卷失败");
                }
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
