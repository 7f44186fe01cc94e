/*
 * Processes the courseware response for MyCourseActivity. After checking that the activity is
 * still alive, it parses the JSON with the activity's Gson. A syntax error, a null bean, a non-200
 * code or an empty list each ends with a toast. The first attachment's URL and size are then
 * handed to a CourseFileTask run on a new thread.
 */
package app.listeners;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.modle.NewAttachmentBean;

import app.net.response.HttpResult;

// 课件接口回调
public final class CourseFileCallback extends app.net.DialogCallback {

    public final com.ralnotro.student.Activity.MyCourseActivity activity;

    public CourseFileCallback(MyCourseActivity activity, MyCourseActivity scopeHost) {
        super(scopeHost);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // 解析课件接口返回的json字符串
        String json  = response.data;
        NewAttachmentBean bean = null;
        try {
            // A JsonSyntaxException stops processing here with a toast instead of propagating.
            bean = activity.gson.fromJson(json, NewAttachmentBean.class);
        } catch (JsonSyntaxException e) {
            String msg = e.getMessage();
            activity.showToast("课件数据异常，请稍后重试");
            return;
        }
        // 校验解析结果及业务状态码，code==200表示获取课件成功
        if (bean == null || bean.getCode() != 200 || bean.getData() == null || bean.getData().isEmpty()) {
            activity.showToast("暂无可查看的课件");
            return;
        }
        // 取第一个课件附件信息
        NewAttachmentBean.DataBean attachment = bean.getData().get(0);
        // A null attachment or an empty URL both show the invalid-address toast and stop.
        if (attachment == null || TextUtils.isEmpty(attachment.getFileUrl())) {
            activity.showToast("课件地址无效");
            return;
        }
        String fileUrl = attachment.getFileUrl();
        // fileSize is passed unchanged, together with the URL, into CourseFileTask.
        long fileSize = attachment.getFileSize();
        if (TextUtils.isEmpty(fileUrl)) {
            activity.showToast("课件地址无效");
        } else {
            // 在子线程中处理课件文件
            new Thread(new CourseFileTask(fileSize, activity, fileUrl)).start();
        }
    }
}
