/*
 * Handles the merge-confirm button. It closes the dialog, stops its countdown, then sends a GET
 * merge request with the user id, merge token and a way value. The request is tagged with the
 * activity, and BindingPhoneMergeCallback receives the reply.
 */
package app.login;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;
import com.ralnotro.student.Activity.login.BindingPhoneMergeCallback;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.PrefsStore;

public final class MergeConfirmListener implements View.OnClickListener {
    public final BindingPhoneActivity activity;
    public final Dialog dialog;
    public final CountDownTimer timer;
    public final String userId;
    public final String mergeToken;

    public MergeConfirmListener(BindingPhoneActivity activity, Dialog dialog,
                         MergeCountdownTimer timer, String userId, String mergeToken) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = timer;
        this.userId = userId;
        this.mergeToken = mergeToken;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Cancelling keeps the countdown from re-enabling and restyling the button after the
        // dialog is gone.
        if (timer != null) timer.cancel();
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs replace flag, so no flag is passed.
        params.put("userId", userId, new boolean[0]);
        params.put("mergeToken", mergeToken, new boolean[0]);
        // way is 2 only when the stored registerType is exactly "1". A missing value reads as the
        // empty default and sends 1.
        if (PrefsStore.getString("registerType", "").equals("1")) {
            params.put("way", 2, new boolean[0]);
        } else {
            params.put("way", 1, new boolean[0]);
        }
        ((GetRequest) ImageRequests.get("https://api.service.example/api/graft/userAccess/merge",
                params).tag(activity)).execute(new BindingPhoneMergeCallback(activity, activity));
    }
}
