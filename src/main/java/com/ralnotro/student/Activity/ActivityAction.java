package com.ralnotro.student.Activity;

import java.util.List;

import app.permission.PermissionCallback;

/**
 * Action run when a permission request of MyCourseActivity is granted; kind 9 (calendar access)
 * goes on to the add-to-calendar dialog.
 */
public final class ActivityAction implements PermissionCallback {
    public final MyCourseActivity activity;
    public final int kind;

    public ActivityAction(MyCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 9:
            default:
                activity.showAddToCalendarDialog();
                break;
        }
    }
}
