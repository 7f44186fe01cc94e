/*
 * Binds JoinWeChatActivity's views and click handlers. The constructor finds each required view by
 * id under the root view and casts it into the matching activity field. For the five clickable ids
 * it also keeps the view and attaches a DebouncingClickListener subclass that forwards to
 * onViewClicked. unbind reverses this by nulling every bound field and detaching those five
 * listeners, and it can succeed only once per binding.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class JoinWeChatActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; unbind sets it to null, and that null is how a second unbind is
	 * detected.
	 */
	public JoinWeChatActivity target;

	/**
	 * The clickable views are kept here only so that unbind can remove their listeners.
	 */
	public View llWeixinView;
	public View llSaveView;
	public View rlCloseView;
	public View rlFinishView;
	public View rlMainView;

	public JoinWeChatActivity_ViewBinding(final JoinWeChatActivity target, View view) {
		this.target = target;

		View view1 = ViewFinder.findRequiredView(R.id.ll_weixin, view, "field 'llWeixin' and method 'onViewClicked'");
		target.llWeixin = ViewFinder.castView(view1, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
		this.llWeixinView = view1;
		view1.setOnClickListener(new WeixinClickListener(target));

		View view2 = ViewFinder.findRequiredView(R.id.ll_save, view, "field 'llSave' and method 'onViewClicked'");
		target.llSave = ViewFinder.castView(view2, R.id.ll_save, "field 'llSave'", LinearLayout.class);
		this.llSaveView = view2;
		view2.setOnClickListener(new SaveClickListener(target));

		View view3 = ViewFinder.findRequiredView(R.id.rl_close, view, "field 'rlClose' and method 'onViewClicked'");
		target.rlClose = ViewFinder.castView(view3, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
		this.rlCloseView = view3;
		// The JoinWeChatActivity constructor leaves cardActivity null, so CloseClickListener's
		// doClick forwards the view to onViewClicked, whose rl_close case finishes the activity.
		view3.setOnClickListener(new CloseClickListener(target));

		// The display-only views from here through ivQRcode get a field but no listener.
		View view4 = ViewFinder.findRequiredView(R.id.iv_user_avatar, view, "field 'ivUserAvatar'");
		target.ivUserAvatar = ViewFinder.castView(view4, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);

		View view5 = ViewFinder.findRequiredView(R.id.tv_user_nickname, view, "field 'tvUserNickName'");
		target.tvUserNickName = ViewFinder.castView(view5, R.id.tv_user_nickname, "field 'tvUserNickName'", TextView.class);

		View view6 = ViewFinder.findRequiredView(R.id.tv_user_wechat_number, view, "field 'tvUserWechatNumber'");
		target.tvUserWechatNumber = ViewFinder.castView(view6, R.id.tv_user_wechat_number, "field 'tvUserWechatNumber'", TextView.class);

		View view7 = ViewFinder.findRequiredView(R.id.tv_remark, view, "field 'tvRemark'");
		target.tvRemark = ViewFinder.castView(view7, R.id.tv_remark, "field 'tvRemark'", TextView.class);

		View view8 = ViewFinder.findRequiredView(R.id.iv_QRcode, view, "field 'ivQRcode'");
		target.ivQRcode = ViewFinder.castView(view8, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);

		View view9 = ViewFinder.findRequiredView(R.id.rl_finish, view, "field 'rlFinish' and method 'onViewClicked'");
		target.rlFinish = ViewFinder.castView(view9, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
		this.rlFinishView = view9;
		view9.setOnClickListener(new FinishClickListener(target));

		View view10 = ViewFinder.findRequiredView(R.id.rl_bg, view, "field 'rlBg'");
		target.rlBg = ViewFinder.castView(view10, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);

		View view11 = ViewFinder.findRequiredView(R.id.rl_main, view, "field 'rlMain' and method 'onViewClicked'");
		target.rlMain = ViewFinder.castView(view11, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
		this.rlMainView = view11;
		// rl_main is wired like the other clickable views, through MainClickListener to
		// onViewClicked.
		view11.setOnClickListener(new MainClickListener(target));

	}

	@Override
	public final void unbind() {
		JoinWeChatActivity activity01 = this.target;
		if (activity01 == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes any later unbind throw the IllegalStateException above
		// instead of nulling the fields twice.
		this.target = null;

		activity01.llWeixin = null;
		activity01.llSave = null;
		activity01.rlClose = null;
		activity01.ivUserAvatar = null;
		activity01.tvUserNickName = null;
		activity01.tvUserWechatNumber = null;
		activity01.tvRemark = null;
		activity01.ivQRcode = null;
		activity01.rlFinish = null;
		activity01.rlBg = null;
		activity01.rlMain = null;

		// Removing the listeners drops their references to the activity, along with the view
		// fields cleared above.
		this.llWeixinView.setOnClickListener((View.OnClickListener) null);
		this.llWeixinView = null;

		this.llSaveView.setOnClickListener((View.OnClickListener) null);
		this.llSaveView = null;

		this.rlCloseView.setOnClickListener((View.OnClickListener) null);
		this.rlCloseView = null;

		this.rlFinishView.setOnClickListener((View.OnClickListener) null);
		this.rlFinishView = null;

		this.rlMainView.setOnClickListener((View.OnClickListener) null);
		this.rlMainView = null;

	}
}
