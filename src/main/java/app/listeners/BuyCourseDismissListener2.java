/*
 * Resets shared item state when the invitation-code dialog is dismissed. It clears the ItemInfo
 * description and label and bumps its value counter. It also cancels pending requests under the
 * activity's requestTag and drops the activity's dialog reference if it still points at this
 * dialog.
 */
package app.listeners;

import com.ralnotro.student.Activity.BuyCourseActivity;

import app.dialog.InvitationCodeDialog;
import app.ui2.ItemInfo;

// 事件监听器
public final class BuyCourseDismissListener2 implements android.content.DialogInterface.OnDismissListener {
    public final app.dialog.InvitationCodeDialog dialog;
    public final com.ralnotro.student.Activity.BuyCourseActivity activity;
    public final app.ui2.ItemInfo state;

    public BuyCourseDismissListener2(BuyCourseActivity activity,
                                     ItemInfo state,
                                     InvitationCodeDialog dialog) {
        this.activity = activity;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        int i = com.ralnotro.student.Activity.BuyCourseActivity.DEFAULT_INDEX;
        com.ralnotro.student.Activity.BuyCourseActivity activity = this.activity;
        app.ui2.ItemInfo state = this.state;
        state.description = "";
        state.label = null;
        // value grows by one on each dismiss, for example 3 becomes 4.
        state.value = state.value + 1;
        com.ralnotro.student.netUrl.ImageRequests.cancel(activity.requestTag);
        // The identity check leaves a newer dialog already assigned to the activity in place.
        if (activity.invitationCodeDialog == this.dialog) {
            activity.invitationCodeDialog = null;
        }
        return;
    }
}
