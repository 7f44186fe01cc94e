/*
 * When permissions are denied, asks PermissionUtils whether a rationale should be shown for the
 * denied list. If so, it creates and starts a new request handler for the activity; otherwise the
 * denial is left as it is.
 */
package app.listeners;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

public final class PrepareMaterialPermissionCallback implements PermissionCallback {

    public final PrepareMaterialDetailActivity activity;

    @Override
    public final void onPermissionsDenied(List<String> list) {
        PrepareMaterialDetailActivity activity = this.activity;
        if (PermissionUtils.shouldShowRationale(activity, list)) {
            PermissionUtils.newRequestHandler(activity).start();
        }
    }

    public PrepareMaterialPermissionCallback(PrepareMaterialDetailActivity prepareMaterialDetailActivity) {
        this.activity = prepareMaterialDetailActivity;
    }
}
