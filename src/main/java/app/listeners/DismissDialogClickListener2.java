/*
 * Dismisses the medal screen's share dialog on click, reading shareDialog at click time and not at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MedalDialogActivity;

/** Closes the medal's share sheet. */
public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final MedalDialogActivity activity;

    public DismissDialogClickListener2(MedalDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // shareDialog may not exist yet; a click then does nothing.
        if (activity.shareDialog != null) {
            activity.shareDialog.dismiss();
        }
    }
}
