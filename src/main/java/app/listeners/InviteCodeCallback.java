/*
 * Callback that checks an invite code typed into InvitationCodeDialog during purchase. A reply is
 * applied only while the activity is alive, the dialog is showing, and the shared ItemInfo still
 * holds the request id and the same code text, so a reply for an older entry is ignored. A valid
 * reply with a nickname stores the code as the item's label, shows the inviter in the dialog, and
 * enables the go button with an InviteCodeConfirmListener. An invalid reply shows a red notice in
 * the dialog instead.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.BuyCourseActivity;

import apimodel.UserInfoResponse;
import app.dialog.InvitationCodeDialog;
import callback.JsonCallback;
import app.net.response.HttpResult;
import app.ui2.ItemInfo;

public final class InviteCodeCallback extends JsonCallback {
    public final BuyCourseActivity activity;
    public final InvitationCodeDialog holder;
    public final ItemInfo state;
    /**
     * Request id captured at creation, which must equal state.value when the reply arrives. For
     * example, if the user typed again and the id moved from 3 to 4, a reply made with 3 is
     * discarded.
     */
    public final int expectedId;
    public final String inviteCode;

    public InviteCodeCallback(int expectedId, BuyCourseActivity activity, InvitationCodeDialog holder, ItemInfo state, String inviteCode) {
        this.activity = activity;
        this.holder = holder;
        this.state = state;
        this.expectedId = expectedId;
        this.inviteCode = inviteCode;
    }

    public final boolean isActivityValid() {
        // equals is called on state.description, so that field must be non-null while replies are
        // pending.
        return !activity.isFinishing() && !activity.isDestroyed() && holder.isShowing() && state.value == expectedId && state.description.equals(inviteCode);
    }

    @Override
    public final void onError(HttpResult<String> response) {
        if (isActivityValid()) {
            activity.showToast("邀请码校验失败，请重新输入");
        }
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        if (!isActivityValid()) {
            return;
        }
        String body = response.body;
        UserInfoResponse codeResponse;
        try {
            // Any runtime failure while parsing, not only malformed JSON, produces the same toast
            // as a network error.
            codeResponse = new Gson().fromJson(body, UserInfoResponse.class);
        } catch (RuntimeException e) {
            activity.showToast("邀请码校验失败，请重新输入");
            return;
        }

        // A reply with a non-200 code, no data or no nickname is treated as an invalid code. It is
        // shown in red inside the dialog rather than as a toast.
        if (codeResponse == null || codeResponse.getCode() != 200 || codeResponse.getData() == null || codeResponse.getData().getNickName() == null) {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setTextColor(Color.parseColor("#FF5C47"));
            holder.descView.setText("邀请码无效");
            return;
        }

        boolean stateValid = state.value == expectedId && state.description.equals(inviteCode);
        boolean accepted = false;
        // The state is checked again, and the code must be exactly four characters long. A valid
        // server reply for a code of any other length changes nothing and leaves the go button as
        // it was.
        if (stateValid && inviteCode.length() == 4) {
            state.label = inviteCode;
            accepted = true;
        }
        if (!accepted) {
            return;
        }

        String codeValue = inviteCode;
        holder.showMessage(codeValue, codeResponse.getData().getNickName());
        InviteCodeConfirmListener confirmClickListener = new InviteCodeConfirmListener(this, codeValue, state, holder);
        holder.setGoButtonState(1);
        holder.goView.setEnabled(true);
        holder.goView.setOnClickListener(confirmClickListener);
    }
}
