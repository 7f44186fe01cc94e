/*
 * Passes every click that reaches doClick on to JoinWeChatActivity.onViewClicked; the view binding
 * attaches it to ll_save, whose case saves the QR bitmap.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class SaveClickListener extends DebouncingClickListener {

	public final JoinWeChatActivity activity;

	public SaveClickListener(JoinWeChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
