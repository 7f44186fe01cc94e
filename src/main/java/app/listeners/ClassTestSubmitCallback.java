/*
 * Handles the reply to submitting a class test answer sheet. ApiUrls.parseResponse reads the body
 * twice: first as CodeMsgResponse for the code and message, then on code 200 as ClassbSubmitBean
 * for the submission status. Status 0 posts two sticky events, opens ClassResultSubActivity for
 * the same exercise, sets the isClass preference, and closes the tracked activities and this one.
 * Other outcomes show a toast.
 */
package app.listeners;

import android.content.Intent;

import app.events.PacketList;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import apimodel.CodeMsgResponse;
import app.model2.Command;
import com.ralnotro.student.Activity.ClassResultSubActivity;
import com.ralnotro.student.Activity.ClassTestAnswerPaperSubActivity;
import com.ralnotro.student.modle.ClassbSubmitBean;
import org.greenrobot.eventbus.EventBus;

public final class ClassTestSubmitCallback extends DialogCallback {
    public final ClassTestAnswerPaperSubActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String body = httpResult.data;
        CodeMsgResponse codeMsgResponse = ApiUrls.parseResponse(httpResult, CodeMsgResponse.class);
        // A null parse result ends handling silently, with no toast.
        if (codeMsgResponse == null) {
            return;
        }
        if (codeMsgResponse.getCode() == 200) {
            ClassbSubmitBean bean = ApiUrls.parseResponse(httpResult, ClassbSubmitBean.class);
            if (bean == null) {
                return;
            }
            // On code 200, null data leaves the answer sheet open with no message.
            if (bean.getData() != null) {
                if (bean.getData().getStatus() == 0) {
                    EventBus.getDefault().postSticky(new PacketList("1"));
                    EventBus.getDefault().postSticky(new Command("\u8bfe\u65f6\u4f5c\u4e1a"));
                    Intent intent = new Intent(this.activity, ClassResultSubActivity.class);
                    // The result screen receives the same exerciseId this answer sheet was opened
                    // with.
                    intent.putExtra("exerciseId", this.activity.exerciseId);
                    this.activity.startActivity(intent);
                    PrefsStore.getInstance().putBoolean("isClass", true);
                    // The result screen is started before the tracked activities are finished.
                    // This activity is still finished explicitly below.
                    ActivityStack.getInstance().finishTrackedActivities();
                    this.activity.finish();
                } else {
                    // Any nonzero status shows the fixed failure toast and keeps the sheet open.
                    this.activity.showToast("\u4ea4\u5377\u5931\u8d25");
                }
            }
        } else {
            this.activity.showToast(codeMsgResponse.getMsg());
        }
    }

    public ClassTestSubmitCallback(ClassTestAnswerPaperSubActivity classTestAnswerPaperSubActivity, ClassTestAnswerPaperSubActivity classTestAnswerPaperSubActivity2) {
        super(classTestAnswerPaperSubActivity2);
        this.activity = classTestAnswerPaperSubActivity;
    }
}
