package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards rl_close clicks to onViewClicked, where that case simply finishes the activity.
 * Built for RegistrationCardActivity, it is a call-back for the method
 * {@link RegistrationCardActivity#onViewClicked}.
 */
public final class CloseClickListener extends DebouncingClickListener {

	public final JoinWeChatActivity activity;
	public final RegistrationCardActivity cardActivity;

	public CloseClickListener(JoinWeChatActivity activity) {
		super();
		this.activity = activity;
		this.cardActivity = null;
	}

	public CloseClickListener(RegistrationCardActivity activity) {
		this.activity = null;
		this.cardActivity = activity;
	}

	@Override
	public final void doClick(View view) {
		if (cardActivity != null) {
			// onViewClicked takes no argument, so the view is dropped; every click closes the card.
			cardActivity.onViewClicked();
			return;
		}
		this.activity.onViewClicked(view);
	}
}
