/*
 * Handles the reply to an invitation-code check on the offline course purchase screen. result.data
 * is parsed with Gson into UserInfoResponse. Code 200 with a nickname shows the code and name in
 * the dialog, sets the go button state to 1 and wires that button to ActionClickListener2 case 1.
 * Code 200 without a nickname does nothing, and any other code shows red "invalid code" text.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.ActionClickListener2;
import com.ralnotro.student.Activity.OffLineBuyCourseActivity;

import app.dialog.InvitationCodeDialog;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.UserInfoResponse;

public final class OffLineInviteCallback extends DialogCallback {

    public final OffLineBuyCourseActivity activity;
    public final InvitationCodeDialog holder;
    /**
     * Code sent for checking; it is shown in the dialog and handed to the go button's listener.
     */
    public final String inviteCode;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        InvitationCodeDialog invitationCodeDialog = this.holder;
        UserInfoResponse userInfoResponse = new Gson().fromJson(result.data, UserInfoResponse.class);
        // Gson returns null for null or empty JSON, and the method then leaves the dialog as it
        // is.
        if (userInfoResponse == null) {
            return;
        }
        if (userInfoResponse.getCode() == 200) {
            if (userInfoResponse.getData() != null && userInfoResponse.getData().getNickName() != null) {
                String name = userInfoResponse.getData().getNickName();
                String str = this.inviteCode;
                invitationCodeDialog.showMessage(str, name);
                invitationCodeDialog.setGoButtonState(1);
                // The listener gets this callback, the code and the dialog, so the go button can
                // act on the code that was just accepted.
                ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, str, invitationCodeDialog, 1);
                invitationCodeDialog.goView.setOnClickListener(actionClickListener2);

                return;
            }
            return;
        }
        // Reached for any parsed reply whose code is not 200.
        invitationCodeDialog.descView.setVisibility(View.VISIBLE);
        invitationCodeDialog.descView.setTextColor(Color.parseColor("#FF5C47"));
        invitationCodeDialog.descView.setText("邀请码无效");
    }
    public OffLineInviteCallback(OffLineBuyCourseActivity activity, OffLineBuyCourseActivity offLineBuyCourseActivity, InvitationCodeDialog holder, String inviteCode) {
        // The second activity argument goes to DialogCallback; the first is kept in the activity
        // field.
        super(offLineBuyCourseActivity);
        this.activity=activity;
        this.holder=holder;
        this.inviteCode=inviteCode;
    }
}
