/*
 * Handles the next-question reply on the homework correction screen. On code 200 it opens a new
 * HomeworkCorrectionActivity when a next question is returned, then posts NextQuestionEvent and
 * finishes the current screen, so each question gets its own activity instance. Other codes show
 * the server message, and a null or malformed body shows a failure toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.modle.CorrectionItemQuestionBean;
import com.ralnotro.student.modle.HomeworkNexQuestionBean;

import app.model2.NextQuestionEvent;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import org.greenrobot.eventbus.EventBus;

/** 作业下一题回调。 */
public final class HomeworkCorrectionCallback2 extends DialogCallback {
    public final HomeworkCorrectionActivity activity;

    public HomeworkCorrectionCallback2(HomeworkCorrectionActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(HttpResult<String> response) {
        super.onError(response);
        // Any exception from reading the message or showing the toast is caught and printed, so it
        // does not leave the error callback.
        try {
            activity.showToast(response.getResponseMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onSuccess(HttpResult<String> response) {
        Gson gson = new Gson();
        try {
            HomeworkNexQuestionBean bean = gson.fromJson(response.data, HomeworkNexQuestionBean.class);
            if (bean == null) {
                activity.showToast("获取下一题失败");
                return;
            }
            if (bean.getCode() == 200) {
                // Code 200 with null data opens no new page, but the event is still posted and the
                // screen still finishes.
                if (bean.getData() != null) {
                    // 有下一题，就跳转一次页面
                    CorrectionItemQuestionBean correctionBean = bean.getData();
                    Intent intent = new Intent(activity, HomeworkCorrectionActivity.class);
                    intent.putExtra("correctionBean", correctionBean);
                    // courseId and type are carried over, so the next screen keeps the same
                    // context.
                    intent.putExtra("courseId", activity.courseId);
                    intent.putExtra("type", activity.type);
                    activity.startActivity(intent);
                }
                // The event is posted and this screen finishes only after the next one has been
                // started.
                EventBus.getDefault().post(new NextQuestionEvent());
                activity.finish();
            } else {
                activity.showToast(bean.getMsg());
            }
        } catch (JsonSyntaxException e) {
            activity.showToast("获取下一题失败");
            e.printStackTrace();
        }
    }
}
