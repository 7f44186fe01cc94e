/*
 * Dismisses an ad dialog when its close view is clicked. The click is dropped if the activity's
 * click checker reports it as a fast repeated click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ralnotro.student.Activity.AdWebViewActivity;

public final class AdDialogDismissListener implements View.OnClickListener {

    public final AdWebViewActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        if (activity.clickChecker.isFastClick(null)) {
            return;
        }
        dialog.dismiss();
    }

    public AdDialogDismissListener(AdWebViewActivity adWebViewActivity, Dialog dialog2) {
        this.activity = adWebViewActivity;
        this.dialog = dialog2;
    }
}
