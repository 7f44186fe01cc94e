/*
 * A dialog button callback that only dismisses the dialog it belongs to, whichever action was
 * pressed.
 */
package com.ralnotro.student.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChangePhoneDismissListener implements MaterialDialog.SingleButtonCallback {

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		dialog.dismiss();
	}
}
