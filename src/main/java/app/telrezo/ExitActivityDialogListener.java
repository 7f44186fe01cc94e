/*
 * Dialog button callback that dismisses the dialog and then finishes the live activity, so the
 * dialog's window does not outlive the activity it belongs to.
 */
package app.telrezo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ExitActivityDialogListener implements MaterialDialog.SingleButtonCallback {
	public final BJNewLivingActivity activity;

	public ExitActivityDialogListener(BJNewLivingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
		this.activity.finish();
	}
}
