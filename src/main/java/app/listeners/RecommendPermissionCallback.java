/*
 * Permission callback for the recommendation page. When permissions are denied, it shows a request
 * handler from PermissionUtils only if shouldShowRationale returns true for the denied list;
 * otherwise the denial is ignored.
 */
package app.listeners;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import com.ralnotro.student.Activity.RecommendActivity;

import java.util.List;

public final class RecommendPermissionCallback implements PermissionCallback {

    public final RecommendActivity activity;

    public RecommendPermissionCallback(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsDenied(List<String> deniedPermissions) {
        if (PermissionUtils.shouldShowRationale(activity, deniedPermissions)) {
            PermissionUtils.newRequestHandler(activity).show();
        }
    }
}
