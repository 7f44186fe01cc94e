/*
 * Permission callback whose onPermissionsDenied starts an ImageDownloadRunnable on a new thread
 * for the activity's material, passing its file URL and id. Nothing starts without a URL and a
 * .png or .jpg file name.
 */
package app.listeners;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

import java.util.List;

import app.permission.PermissionCallback;

public final class PrepareMaterialDownloadCallback implements PermissionCallback {

    public final PrepareMaterialDetailActivity activity;

    @Override
    public final void onPermissionsDenied(List<String> list) {
        PrepareMaterialDetailActivity activity = this.activity;
        // Only image materials are downloaded here
        if (activity.material.getFileUrl() != null
                && (activity.material.getFileName().endsWith(".png") || activity.material.getFileName().endsWith(".jpg"))) {
            // The extension test is case-sensitive, so a name ending in .PNG or .jpeg is skipped.
            String url = activity.material.getFileUrl();
            long id = activity.material.getId();
            new Thread(new ImageDownloadRunnable(activity, url, id)).start();
        }
    }

    public PrepareMaterialDownloadCallback(PrepareMaterialDetailActivity prepareMaterialDetailActivity) {
        this.activity = prepareMaterialDetailActivity;
    }
}
