package app.listeners;

import com.ralnotro.student.Activity.MyCourseActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

/**
 * Storage permission refused for downloads: when a permission is permanently denied, the prompt
 * that leads to the app's settings is shown.
 */
public final class DownloadDeniedAction implements PermissionCallback {
    public final MyCourseActivity activity;

    public DownloadDeniedAction(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        if (PermissionUtils.shouldShowRationale(activity, permissions)) {
            PermissionUtils.newRequestHandler(activity).show();
        }
    }
}
