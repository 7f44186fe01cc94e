/*
 * Handles the reply to submitting the user's info. On code 200 with data that parses as true, it
 * shows a toast, posts a Command event and opens the protocol screen for the same course, then
 * closes this one. Other codes show the server's message.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.PerfectUserInfoActivity1;
import com.ralnotro.student.Activity.ViewProtocolActivity;
import com.ralnotro.student.modle.DealCourseBean;

import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import org.greenrobot.eventbus.EventBus;

public final class PerfectUserInfoCallback extends DialogCallback {
    public final PerfectUserInfoActivity1 activity;

    public PerfectUserInfoCallback(PerfectUserInfoActivity1 activity, PerfectUserInfoActivity1 activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String json = httpResult.data;
        DealCourseBean dealCourseBean = new Gson().fromJson(httpResult.data, DealCourseBean.class);
        int code = dealCourseBean.getCode();
        PerfectUserInfoActivity1 activity = this.activity;
        if (code == 200) {
            // Data is a string, and Boolean.parseBoolean accepts only "true", ignoring case. Any
            // other text or null data ends with no message and no navigation.
            if (dealCourseBean.getData() != null && Boolean.parseBoolean(dealCourseBean.getData())) {
                Toast.makeText(activity, "提交信息成功", Toast.LENGTH_LONG).show();
                int i = PerfectUserInfoActivity1.ZERO;
                activity.getClass();
                // A plain post reaches only the subscribers registered at this moment.
                EventBus.getDefault().post(new Command("补签成功"));
                Intent intent = new Intent(activity, ViewProtocolActivity.class);
                intent.putExtra("courseId", activity.courseId);
                activity.startActivity(intent);
                activity.finish();
            }
            return;
        }
        // Reached only for codes other than 200.
        activity.showToast(dealCourseBean.getMsg());
    }
}
