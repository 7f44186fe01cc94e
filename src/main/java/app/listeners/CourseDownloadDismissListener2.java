/*
 * When a dialog is dismissed, calls releaseKey on CourseDowloadActivity for url unless the first
 * element of a boolean array is set.
 */
package app.listeners;

import android.content.DialogInterface;

import com.ralnotro.student.Activity.CourseDowloadActivity;

public final class CourseDownloadDismissListener2 implements DialogInterface.OnDismissListener {
    public final CourseDowloadActivity activity;
    /**
     * flags[0] is read at dismiss time, so a value written into the same array after construction
     * still takes effect.
     */
    public final boolean[] flags;
    public final String url;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int n = CourseDowloadActivity.DEFAULT_POSITION;
        CourseDowloadActivity courseDowloadActivity = this.activity;
        if (!this.flags[0]) {
            courseDowloadActivity.releaseKey(this.url);
        }
    }

    public CourseDownloadDismissListener2(CourseDowloadActivity courseDowloadActivity, boolean[] blArray, String string2) {
        this.activity = courseDowloadActivity;
        this.flags = blArray;
        this.url = string2;
    }
}
