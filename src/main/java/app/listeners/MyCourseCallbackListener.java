/*
 * Holds a MyCourseActivity as a CalendarUpdateDeleteDialog.Listener and declares no methods of its
 * own.
 */
package app.listeners;

import app.dialog.CalendarUpdateDeleteDialog;
import com.ralnotro.student.Activity.MyCourseActivity;

public final class MyCourseCallbackListener implements CalendarUpdateDeleteDialog.Listener {
    public final MyCourseActivity activity;

    public MyCourseCallbackListener(MyCourseActivity myCourseActivity) {
        this.activity = myCourseActivity;
    }
}
