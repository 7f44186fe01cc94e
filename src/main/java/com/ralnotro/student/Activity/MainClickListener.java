/*
 * Passes every click that reaches doClick on to JoinWeChatActivity.onViewClicked with the clicked
 * view; the view binding attaches it to rl_main.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class MainClickListener extends DebouncingClickListener {

	public final JoinWeChatActivity activity;

	public MainClickListener(JoinWeChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
