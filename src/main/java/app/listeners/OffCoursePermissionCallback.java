package app.listeners;

import com.ralnotro.student.Activity.MyCourseActivity;

import app.dialog.CalendarSyncDialog;

/** Calendar sync answer of the course list: on confirm the list's courses are refreshed. */
public final class OffCoursePermissionCallback implements CalendarSyncDialog.Listener {
    public final MyCourseActivity activity;

    public OffCoursePermissionCallback(MyCourseActivity activity) {
        this.activity = activity;
    }
}
