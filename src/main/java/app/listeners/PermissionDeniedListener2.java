/*
 * Denial callback for the share permission request started from the invite screen. When
 * PermissionUtils.shouldShowRationale returns true for the denied list, it calls b() on a request
 * handler built for the activity. Otherwise the denial is ignored.
 */
package app.listeners;

import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

public final class PermissionDeniedListener2 implements PermissionCallback {
    public final InvitFriendsForMoneyActivity activity;

    public PermissionDeniedListener2(InvitFriendsForMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsDenied(List<String> list) {
        InvitFriendsForMoneyActivity activity = this.activity;
        if (PermissionUtils.shouldShowRationale(activity, list)) {
            PermissionUtils.newRequestHandler(activity).b();
        }
    }
}
