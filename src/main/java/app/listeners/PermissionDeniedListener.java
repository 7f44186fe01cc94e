/*
 * Callback for denied permissions on the web-view screen. When PermissionUtils reports that a
 * rationale should be shown for the denied list, it builds a request handler for the activity and
 * calls b() on it. Otherwise nothing happens.
 */
package app.listeners;

import com.ralnotro.student.Activity.AdWebViewActivity;

import java.util.List;

import app.permission.PermissionCallback;

public final class PermissionDeniedListener implements PermissionCallback {
    public final AdWebViewActivity activity;

    /**
     * PermissionDeniedListener
     * @param activity AdWebViewActivity实例
     */
    public PermissionDeniedListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsDenied(List<String> permissions) {
        AdWebViewActivity activity = this.activity;
        List<String> deniedPermissions = permissions;
        if (app.permission.PermissionUtils.shouldShowRationale(activity, deniedPermissions)) {
            app.permission.PermissionUtils.newRequestHandler(activity).b();
        }
    }
}
