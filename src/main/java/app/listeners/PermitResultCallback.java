/*
 * Handles the certificate status reply after a permit is created. With code 200 and data present,
 * a finished permit opens RegistrationCardActivity and an unfinished one opens a new
 * CreatePermitActivity. Each carries the data bean in the data extra, and the current page is then
 * finished. A non-200 code shows the server message, and code 200 with no data does nothing.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CreatePermitActivity;
import com.ralnotro.student.Activity.RegistrationCardActivity;
import com.ralnotro.student.modle.PermitBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/** Callback for the permit status; opens the registration card or the create page. */
public final class PermitResultCallback extends DialogCallback
{
    public final CreatePermitActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        PermitBean response = new Gson().fromJson(result.data, PermitBean.class);
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                PermitBean.DataBean dataBean = response.getData();
                if (response.getData().isFinished()) {
                    Intent intent = new Intent(activity, RegistrationCardActivity.class);
                    intent.putExtra("data", dataBean);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // A new instance of the same page is started with the reply's data and the
                    // current one is finished, so the page restarts with that data.
                    Intent intent = new Intent(activity, CreatePermitActivity.class);
                    intent.putExtra("data", dataBean);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else{
            activity.showToast(response.getMsg());
        }
    }

    public PermitResultCallback(CreatePermitActivity activity, CreatePermitActivity calledActivity) {
        super(calledActivity);
        this.activity = activity;
    }
}
