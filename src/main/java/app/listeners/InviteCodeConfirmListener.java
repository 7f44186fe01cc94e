/*
 * Confirms an invitation code for the course purchase screen. The click does anything only while
 * the owner reports a valid activity and the typed code equals the holder's label. If invite
 * discounts are enabled and the invitation data has flag 1, the discount amount is checked, the
 * code is stored, and the pay amount and view are refreshed. Otherwise the dialog closes and
 * submitting is disabled.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.BuyCourseActivity;

import app.dialog.InvitationCodeDialog;
import app.ui2.EventTracker;
import app.ui2.ItemInfo;

public final class InviteCodeConfirmListener implements View.OnClickListener {

    public final InviteCodeCallback owner;
    public final String inviteCode;
    public final ItemInfo codeHolder;
    public final InvitationCodeDialog dialog;

    public InviteCodeConfirmListener(InviteCodeCallback owner, String inviteCode, ItemInfo codeHolder, InvitationCodeDialog dialog) {
        this.owner = owner;
        this.inviteCode = inviteCode;
        this.codeHolder = codeHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InviteCodeCallback owner = this.owner;
        if (owner.isActivityValid()) {
            String confirmedCode = this.codeHolder.label;
            String inputCode = this.inviteCode;
            // On a mismatch nothing happens and the dialog stays open.
            if (inputCode.equals(confirmedCode)) {
                BuyCourseActivity activity = owner.activity;
                boolean valid = activity.inviteDiscountEnabled;
                InvitationCodeDialog dialog = this.dialog;
                if (valid && activity.invitationData != null && activity.invitationData.getInvitCodeFlag() == 1) {
                    // "12.5" becomes 1250 and passes, while "12.345" becomes 1234.5, so
                    // intValueExact throws. Any RuntimeException from parsing or converting shows
                    // the toast and returns before any state changes.
                    try {
                        // Only checks that the discount converts to a whole number of cents
                        EventTracker.parseNonNegativeDecimal(activity.invitationData.getInvitMoney()).movePointRight(2).intValueExact();
                    } catch (RuntimeException exception) {
                        activity.showToast("邀请码优惠金额异常，请重试");
                        return;
                    }
                    // The order is: store the code, recompute the amount, redraw the pay view,
                    // then close the dialog.
                    activity.selectedInviteCode = inputCode;
                    activity.refreshPayAmount();
                    activity.refreshPayView();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // Discounts off, no invitation data, or a flag other than 1 all close the
                    // dialog and disable submit.
                    activity.setSubmitEnabled(false);
                }
            }
        }
    }
}
