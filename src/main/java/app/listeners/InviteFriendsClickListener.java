/*
 * Confirm handler for the permission dialog on the invite-for-money screen. It builds a permission
 * request for the activity and sets AppFlags.SHARE_PERMISSIONS on it. It also attaches a
 * SharePermissionCallback carrying the clicked position and a PermissionDeniedListener2. It then
 * calls d() on the request and dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import a5.AppFlags;
import app.dialog.PermissionDialog;
import app.permission.PermissionUtils;

import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;

public final class InviteFriendsClickListener implements View.OnClickListener {
    public final InvitFriendsForMoneyActivity activity;
    public final int position;
    public final PermissionDialog dialog;

    public InviteFriendsClickListener(InvitFriendsForMoneyActivity activity, int position, PermissionDialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = InvitFriendsForMoneyActivity.DEFAULT_MODE;
        InvitFriendsForMoneyActivity activity = this.activity;
        com.yanzhenjie.permission.a_2 request = PermissionUtils.newPermissionRequest(activity);
        // All three fields are set before d() is called. The position given to
        // SharePermissionCallback is the one captured when this listener was created.
        request.b = AppFlags.SHARE_PERMISSIONS;
        request.c = new SharePermissionCallback(activity, position);
        request.d = new PermissionDeniedListener2(activity);
        request.d();
        dialog.dismiss();
    }
}
