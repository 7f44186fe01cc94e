/*
 * Handles the teacher-evaluation check. A 200 reply with data true opens a web page built from the
 * activity's three selections, and data false shows a TeacherEvaluateDialog. A null reply, another
 * code or a network error shows a network-error toast.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.AdWebViewActivity;
import com.ralnotro.student.Activity.TeacherEvaluateTypeSelectActivity;

import app.dialog.TeacherEvaluateDialog;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.FlagOnlyResponse;

public final class TeacherEvaluateCallback extends DialogCallback {
    public final TeacherEvaluateTypeSelectActivity activity;

    /**
     * The second activity goes to the dialog-showing superclass; the first is used for navigation
     * and toasts.
     */
    public TeacherEvaluateCallback(TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity, TeacherEvaluateTypeSelectActivity teacherEvaluateTypeSelectActivity2) {
        super(teacherEvaluateTypeSelectActivity2);
        this.activity = teacherEvaluateTypeSelectActivity;
    }

    /**
     * The superclass runs first so its own error handling happens, then the toast is shown.
     */
    @Override
    public final void onError(HttpResult<String> httpResult) {
        super.onError(httpResult);
        this.activity.showToast("网络异常，请稍后重试");
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        FlagOnlyResponse flagOnlyResponse = new Gson().fromJson(httpResult.data, FlagOnlyResponse.class);
        TeacherEvaluateTypeSelectActivity activity = this.activity;
        // Gson returns null for an empty body, and that case is handled like a failed code.
        if (flagOnlyResponse == null || flagOnlyResponse.getCode() != 200) {
            activity.showToast("网络异常，请稍后重试");
        } else if (flagOnlyResponse.getData()) {
            Intent intent = new Intent(activity, AdWebViewActivity.class);
            // selectedClass fills subject and selectedSubject fills scenes. For example, class 3,
            // exam 1 and subject 5 give /teacher?fromChannel=0&subject=3&examType=1&scenes=5.
            intent.putExtra("url", "/teacher?fromChannel=0&subject=" + activity.selectedClass + "&examType=" + activity.selectedExam + "&scenes=" + activity.selectedSubject);
            intent.putExtra("type", "1");
            intent.putExtra("satisfactionTitle", "老师评价");
            activity.startActivity(intent);
        } else {
            activity.getClass();
            new TeacherEvaluateDialog(activity).show();
        }
    }
}
