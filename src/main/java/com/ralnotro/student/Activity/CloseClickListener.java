package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards rl_close clicks to onViewClicked, where that case simply finishes the activity.
 */
public final class CloseClickListener extends DebouncingClickListener {

	public final JoinWeChatActivity activity;

	public CloseClickListener(JoinWeChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
