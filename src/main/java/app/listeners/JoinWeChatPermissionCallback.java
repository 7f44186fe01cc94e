/*
 * Handles denied permissions for JoinWeChatActivity. When PermissionUtils says a rationale should
 * be shown, it builds a request handler for the activity; otherwise a denial has no effect here.
 */
package app.listeners;

import com.ralnotro.student.Activity.JoinWeChatActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

public final class JoinWeChatPermissionCallback implements PermissionCallback {
    public final JoinWeChatActivity activity;

    @Override
    public void onPermissionsDenied(List<String> list) {
        JoinWeChatActivity activity2 = this.activity;
        if (PermissionUtils.shouldShowRationale(activity2, list)) {
            PermissionUtils.newRequestHandler(activity2).b();
        }
    }

    public JoinWeChatPermissionCallback(JoinWeChatActivity activity) {
        this.activity = activity;
    }
}
