/*
 * Passes every click that reaches doClick on to JoinWeChatActivity.onViewClicked; the view binding
 * attaches it to rl_finish, whose case finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class FinishClickListener extends DebouncingClickListener {

	public final JoinWeChatActivity activity;

	public FinishClickListener(JoinWeChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onViewClicked(view);
	}
}
