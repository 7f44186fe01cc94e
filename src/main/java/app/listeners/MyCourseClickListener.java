/*
 * Click handler for MyCourseActivity with two behaviours chosen by kind. Kind 0 starts a calendar
 * read/write permission request. Any other kind opens CourseDowloadActivity for the current
 * course, unless the click counts as too fast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.ActivityAction;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.yanzhenjie.permission.a_2;

import app.permission.PermissionUtils;

public final class MyCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final MyCourseActivity activity;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyCourseActivity activity2 = this.activity;
                a_2 permissionRequest = PermissionUtils.newPermissionRequest(activity2);
                String[] readAndWritePermissions = {
                        "android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR"};
                // Before d() is called, the request is given the two calendar permissions, an
                // ActivityAction with code 9, and a CourseHierarchyBinder, which implements
                // PermissionCallback.
                permissionRequest.b = readAndWritePermissions;
                permissionRequest.c = new ActivityAction(this.activity, 9);
                permissionRequest.d = new CourseHierarchyBinder(this.activity);
                permissionRequest.d();
                // The loading dialog is dismissed right after the request is issued, whatever its
                // outcome.
                this.activity.loadingDialog.dismiss();
                return;
            default:
                MyCourseActivity activity = this.activity;

                // A true result from isFastClick drops the tap without opening anything.
                if (!activity.tracker.isFastClick(null)) {
                    Intent intent = new Intent(this.activity, CourseDowloadActivity.class);
                    // courseMode is passed under the "scheduleGroupFlag" key.
                    intent.putExtra("courseId", this.activity.courseId);
                    intent.putExtra("scheduleGroupFlag", this.activity.courseMode);
                    this.activity.startActivity(intent);
                }
                return;
        }
    }

    public MyCourseClickListener(MyCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
