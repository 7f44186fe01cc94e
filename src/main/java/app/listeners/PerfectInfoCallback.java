package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.PerfectUserInfoActivity;
import com.ralnotro.student.Activity.ViewProtocolActivity;
import com.ralnotro.student.modle.DealCourseBean;

import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import org.greenrobot.eventbus.EventBus;

/**
 * Reply to signing the course agreement from the user-info form. On success: toast, a "补签成功"
 * command, then the protocol view for the course, and the form closes. Another code shows the
 * server's message and keeps the form open.
 */
public final class PerfectInfoCallback extends DialogCallback {
    public final PerfectUserInfoActivity activity;

    public PerfectInfoCallback(PerfectUserInfoActivity activity, PerfectUserInfoActivity dialogHost) {
        super(dialogHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        DealCourseBean dealCourseBean = new Gson().fromJson(httpResult.data, DealCourseBean.class);
        if (dealCourseBean == null) {
            return;
        }
        PerfectUserInfoActivity activity = this.activity;
        if (dealCourseBean.getCode() == 200) {
            if (Boolean.parseBoolean(dealCourseBean.getData())) {
                Toast.makeText(activity, "提交信息成功", Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new Command("补签成功"));
                Intent intent = new Intent(activity, ViewProtocolActivity.class);
                intent.putExtra("courseId", activity.courseId);
                activity.startActivity(intent);
                activity.finish();
            }
            return;
        }
        activity.showToast(dealCourseBean.getMsg());
    }
}
