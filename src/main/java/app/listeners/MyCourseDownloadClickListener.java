/*
 * Starts a course download after asking for external storage read and write permissions. The
 * object from PermissionUtils.newPermissionRequest is given the permission names, a
 * DownloadGrantedAction holding the course id, activity and title, and a DownloadDeniedAction.
 * Then its d() is called.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MyCourseActivity;
import com.yanzhenjie.permission.a_2;

import app.permission.PermissionUtils;

public final class MyCourseDownloadClickListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final long courseId;
    public final String title;

    /**
     * The parameter order differs from the field order: courseId comes first here.
     */
    public MyCourseDownloadClickListener(long courseId, MyCourseActivity activity, String title) {
        this.activity = activity;
        this.courseId = courseId;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        int defaultCode = MyCourseActivity.DEFAULT_CODE;
        MyCourseActivity activity = this.activity;
        a_2 permissionRequest = PermissionUtils.newPermissionRequest(activity);
        permissionRequest.b = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        permissionRequest.c = new DownloadGrantedAction(this.courseId, activity, this.title);
        permissionRequest.d = new DownloadDeniedAction(activity);
        permissionRequest.d();
        // The loading dialog is dismissed right after d() returns.
        activity.loadingDialog.dismiss();
    }
}
