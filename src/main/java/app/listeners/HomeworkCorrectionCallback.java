/*
 * Response handler for a homework correction update sent from HomeworkCorrectionActivity. On
 * error, the base class handles the response first and then the response message is shown as a
 * toast. On success the body is parsed: a missing or unparseable bean shows an update-failure
 * toast, and a non-200 code shows the server message. A 200 shows a success toast, first posting a
 * HomeworkRefreshEvent on the default EventBus when notifyOnSuccess is set.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.modle.HomeworkNexQuestionBean;

import app.model2.HomeworkRefreshEvent;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import org.greenrobot.eventbus.EventBus;

public final class HomeworkCorrectionCallback extends DialogCallback {
    public final HomeworkCorrectionActivity activity;
    /**
     * When true, a successful update also posts a refresh event to the default EventBus
     * subscribers.
     */
    public final boolean notifyOnSuccess;

    public HomeworkCorrectionCallback(HomeworkCorrectionActivity activity, Activity context, boolean notifyOnSuccess) {
        super(context);
        this.activity = activity;
        this.notifyOnSuccess = notifyOnSuccess;
    }

    @Override
    public final void onError(HttpResult<String> response) {
        // Base handling runs before the toast. Any exception thrown while reading or showing the
        // message is caught and printed, so it does not escape the callback.
        super.onError(response);
        // 处理异常响应
        try {
            activity.showToast(response.getResponseMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String body = response.body;

        Gson gson = new Gson();
        HomeworkNexQuestionBean bean = null;
        try {
            // A JsonSyntaxException leaves bean null, which leads to the update-failure toast
            // below, the same result as a body that parses to null.
            bean = gson.fromJson(response.body, HomeworkNexQuestionBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        BaseActivity2 activity = this.activity;
        if (bean == null) {
            activity.showToast("更新失败");
            return;
        }
        if (bean.getCode() != 200) {
            activity.showToast(bean.getMsg());
            return;
        }
        boolean notify = notifyOnSuccess;
        if (notify) {
            EventBus.getDefault().post(new HomeworkRefreshEvent());
        }
        activity.showToast("修改成功");
    }
}
