/*
 * Dismiss handler for a download dialog that releases the activity's hold on a key unless a shared
 * flag shows the dismissal was already handled.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ralnotro.student.Activity.CourseDowloadActivity;

public final class CourseDownloadDismissListener implements DialogInterface.OnDismissListener {
    /**
     * One-element array shared with the code that built the dialog, so a write to handled[0] made
     * there is visible here at dismiss time.
     */
    public final boolean[] handled;
    public final String key;
    public final CourseDowloadActivity activity;

    public CourseDownloadDismissListener(CourseDowloadActivity activity, boolean[] handled, String key) {
        this.activity = activity;
        this.handled = handled;
        this.key = key;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultPosition = CourseDowloadActivity.DEFAULT_POSITION;
        CourseDowloadActivity activity = this.activity;
        activity.getClass();
        // False means no other path dealt with the key, so it is released here; true skips the
        // release.
        if (!this.handled[0]) {
            activity.releaseKey(this.key);
        }
    }
}
