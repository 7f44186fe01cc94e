package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.ClassItemsActivity;

import apimodel.CodeMsgResponse;
import app.callbacks2.MultiListenerAdapter;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.storage.ApiUrls;
import org.greenrobot.eventbus.EventBus;

/**
 * The reply to an exercise submission from the exercise screen. A 200 reply whose body says true
 * tells the lesson-homework list to refresh and asks to see the result; confirming opens the
 * result screen and closes the exercise screens (MultiListenerAdapter.onClick). Anything else
 * shows "交卷失败" or the server's message.
 */
public final class ExerciseSubmitCallback extends DialogCallback {
    public final ClassItemsActivity activity;

    public ExerciseSubmitCallback(ClassItemsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        CodeMsgResponse result = ApiUrls.parse(response, CodeMsgResponse.class);
        if (result == null) {
            return;
        }
        if (result.getCode() != 200) {
            activity.showToast(result.getMsg());
            return;
        }
        if (response.data == null || !response.data.contains("true")) {
            activity.showToast("交卷失败");
            return;
        }
        EventBus.getDefault().postSticky(new Command("课时作业"));
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .content("交卷成功，查看成绩")
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MultiListenerAdapter(this, 0))
                .show();
    }
}
