/*
 * Handles the next-question response during homework correction. A returned question opens a new
 * correction screen and finishes the current one. That screen gets the current course, type, sort
 * and page size, plus the question's own index and page number. A missing question shows a toast.
 * Parse failures, non-200 codes and request errors also end in toasts.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.HomeworkCorrectionActivity;
import com.ralnotro.student.modle.CorrectionItemQuestionBean;
import com.ralnotro.student.modle.HomeworkNexQuestionBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class NextQuestionCallback extends DialogCallback {

    public final HomeworkCorrectionActivity activity;

    /**
     * The only constructor sets this to false, so empty data leads to the toast, not to finishing.
     */
    public final boolean finishOnEmpty;

    public NextQuestionCallback(HomeworkCorrectionActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
        this.finishOnEmpty = false;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        String responseBody = response.data;
        Gson gson = new Gson();
        HomeworkNexQuestionBean bean = null;

        // A JsonSyntaxException leaves bean null, which is reported below as a failed fetch
        // instead of being thrown.
        try {
            bean = gson.fromJson(response.data, HomeworkNexQuestionBean.class);
        } catch (JsonSyntaxException error) {
            error.printStackTrace();
        }

        HomeworkCorrectionActivity activity = this.activity;
        if (bean == null) {
            activity.showToast("获取下一题失败");
        } else if (bean.getCode() == 200) {
            if (bean.getData() != null) {
                CorrectionItemQuestionBean dataBean = bean.getData();
                // The screen is replaced by a new instance, not refreshed in place: the current
                // one is finished right after the start.
                Intent intent = new Intent(activity, HomeworkCorrectionActivity.class);
                intent.putExtra("correctionBean", dataBean);
                intent.putExtra("courseId", activity.courseId);
                intent.putExtra("type", activity.type);
                intent.putExtra("sortType", activity.sortType);
                intent.putExtra("pageSize", activity.pageSize);
                // index and pageNum come from the returned question, while the other extras copy
                // this screen's settings, so the following lookup continues from the new position.
                intent.putExtra("index", dataBean.getIndex());
                intent.putExtra("pageNum", dataBean.getPageNum());
                activity.startActivity(intent);
                activity.finish();
            } else if (this.finishOnEmpty) {
                activity.finish();
            } else {
                activity.showToast("暂无下一题");
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }

    @Override
    public final void onError(HttpResult<String> response) {
        // Base handling runs first, then the response message is shown. Any exception from reading
        // or showing it is caught and printed.
        super.onError(response);

        try {
            this.activity.showToast(response.getResponseMessage());
        } catch (Exception error) {
            error.printStackTrace();
        }

    }
}
