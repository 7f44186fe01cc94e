/*
 * Passes every click that reaches doClick on to JoinWeChatActivity.onViewClicked; the view binding
 * attaches it to ll_weixin, whose case shares the QR bitmap to WeChat.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class WeixinClickListener extends DebouncingClickListener {
	public final JoinWeChatActivity activity001;

	public WeixinClickListener(JoinWeChatActivity activity001) {
		super();
		this.activity001 = activity001;
	}

	@Override
	public final void doClick(View view) {
		this.activity001.onViewClicked(view);
	}
}
