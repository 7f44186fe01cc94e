/*
 * On click, builds a phone-code MaterialDialog builder through DialogFactory. It assigns one
 * SingleButtonCallback that calls ChangePhoneActivity.showCaptcha with 3 and another, a
 * ChangePhoneDismissListener, that only closes the dialog, then calls h() on the builder.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import app.ui2.DialogFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ChangePhoneClickListener implements View.OnClickListener {
	public final ChangePhoneActivity activity;

	public ChangePhoneClickListener(ChangePhoneActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MaterialDialog.Builder mmDialog = DialogFactory.createPhoneCodeDialog(this.activity);
		mmDialog.v = new MaterialDialog.SingleButtonCallback() {

			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				ChangePhoneActivity.showCaptcha(activity, 3);
			}
		};
		mmDialog.w = new ChangePhoneDismissListener();

		mmDialog.h();
	}
}
