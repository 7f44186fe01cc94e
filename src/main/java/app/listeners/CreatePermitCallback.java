/*
 * Handles the reply to a permit creation request from CreatePermitActivity. The progress dialog is
 * closed first. When the reply has code 200 and its data reports success, a second request fetches
 * the user's certificate for activity.courseId, and PermitResultCallback decides which page
 * follows. A 200 reply without success shows the server message, and any other code does nothing
 * further.
 */
package app.listeners;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.modle.NewPermitBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/** Callback for creating a permit. */
public final class CreatePermitCallback extends DialogCallback
{
    public final CreatePermitActivity activity;
    public final MaterialDialog dialog2;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // Closed before parsing, so the dialog does not stay open whatever the body contains.
        dialog2.dismiss();
        NewPermitBean response = new Gson().fromJson(result.data,
                NewPermitBean.class);
        if (response.getCode() == 200) {
            if (response.getData() != null && response.getData().isSuccess()) {
                // load the permit status of the course
                HttpParams params = new HttpParams();
                params.put("courseId", activity.courseId, new boolean[0]);
                ((GetRequest) ImageRequests.get("https://api.courses.example/api/celery/userCourseCertificate",
                        params).tag(activity)).execute(new PermitResultCallback(activity, activity));
            } else{
                activity.showToast(response.getMsg());
            }
        }
    }

    public CreatePermitCallback(CreatePermitActivity activity, Activity calledActivity, MaterialDialog dialog) {
        super(calledActivity);
        this.activity = activity;
        this.dialog2 = dialog;
    }
}
