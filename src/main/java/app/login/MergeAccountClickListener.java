/*
 * Confirms an account merge from the bind-phone screen. A click closes the merge dialog and stops
 * its countdown, then sends a GET request with the user id, the merge token and a way flag;
 * BindPhone2MergeCallback handles the reply. The activity, dialog, timer and both ids are all
 * fixed at construction.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.login.BindPhone2MergeCallback;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;
import com.ralnotro.student.netUrl.ImageRequests;

import app.logging.LogHelper;
import app.ui2.PrefsStore;

public final class MergeAccountClickListener implements View.OnClickListener {

    public final BindingPhoneActivity2 activity;
    public final String userId;
    public final String mergeToken;
    public final Dialog dialog;
    public final CountDownTimer timer;

    public MergeAccountClickListener(BindingPhoneActivity2 activity, Dialog dialog, MergeCountDownTimer countDownTimer, String userId, String mergeToken) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = countDownTimer;
        this.userId = userId;
        this.mergeToken = mergeToken;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        final BindingPhoneActivity2 activity = this.activity;

        String mUrl = "https://api.studyapp.example/api/graft/userAccess/merge";

        HttpParams params = new HttpParams();
        params.put("userId", this.userId);
        LogHelper.putParams(params, "mergeToken", this.mergeToken, new boolean[0]);
        // way is 2 only when the stored registerType is exactly "1". A missing value reads as ""
        // and gives 1, as does the "0" stored by the OAuth login callback.
        if (PrefsStore.getString(
                "registerType", "").equals("1")) {
            params.put("way", 2);
        } else {
            params.put("way", 1);
        }

        GetRequest<String> getRequest = ImageRequests.get(mUrl, params);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        getRequest.tag(this.activity);
        getRequest.execute(new BindPhone2MergeCallback(activity));
    }
}
