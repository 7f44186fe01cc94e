/*
 * Binds the invite screen's views into the activity's fields and wires five clickable views. Those
 * are the WeChat, WeChat Moments, QQ, save and back controls, and each sends its clicks to the
 * activity's onViewClicked. There, the view id picks the action. Each of those five views is also
 * kept in a field of its own, so unbind can detach its listener after nulling every activity
 * field. unbind throws if called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitFriendsForMoneyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it, and unbind clears it and treats null as
     * "already unbound".
     */
    public InvitFriendsForMoneyActivity target;
    /**
     * These five fields hold the views that got click listeners. unbind needs them to remove each
     * listener.
     */
    public View llWeixinView;
    public View llWeixinCircleView;
    public View llQqView;
    public View llSaveView;
    public View ivBackView;

    public InvitFriendsForMoneyActivity_ViewBinding(final InvitFriendsForMoneyActivity invitFriendsForMoneyActivity, View view) {
        this.target = invitFriendsForMoneyActivity;
        // A single lookup provides both the field value and the click target, so the string names
        // both the field and the handler method.
        View findRequiredView = ViewFinder.findRequiredView(R.id.ll_weixin, view, "field 'llWeixin' and method 'onViewClicked'");
        invitFriendsForMoneyActivity.llWeixin = ViewFinder.castView(findRequiredView, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        this.llWeixinView = findRequiredView;
        // The listener captures the activity and passes the clicked view to onViewClicked. There
        // the id R.id.ll_weixin selects WeChat sharing.
        findRequiredView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                invitFriendsForMoneyActivity.onViewClicked(view2);
            }
        });
        // The same pattern follows for WeChat Moments, QQ and save: look up the view, cast and
        // store it, keep the view, then attach a forwarding listener.
        View findRequiredView2 = ViewFinder.findRequiredView(R.id.ll_weixin_circle, view, "field 'llWeixinCircle' and method 'onViewClicked'");
        invitFriendsForMoneyActivity.llWeixinCircle = ViewFinder.castView(findRequiredView2, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
        this.llWeixinCircleView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                invitFriendsForMoneyActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = ViewFinder.findRequiredView(R.id.ll_qq, view, "field 'llQq' and method 'onViewClicked'");
        invitFriendsForMoneyActivity.llQq = ViewFinder.castView(findRequiredView3, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        this.llQqView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                invitFriendsForMoneyActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = ViewFinder.findRequiredView(R.id.ll_save, view, "field 'llSave' and method 'onViewClicked'");
        invitFriendsForMoneyActivity.llSave = ViewFinder.castView(findRequiredView4, R.id.ll_save, "field 'llSave'", LinearLayout.class);
        this.llSaveView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                invitFriendsForMoneyActivity.onViewClicked(view2);
            }
        });
        // These four display views are only looked up and cast, and they get no listener. The
        // avatar view is cast to the circular image view class.
        invitFriendsForMoneyActivity.ivBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_bg, view, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'", ImageView.class);
        invitFriendsForMoneyActivity.ivTouxiang = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang, view, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", CircleImageView.class);
        invitFriendsForMoneyActivity.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, view, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        invitFriendsForMoneyActivity.ivQRcode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_QRcode, view, "field 'ivQRcode'"), R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
        // The back button's listener also goes to onViewClicked, which finishes the activity when
        // it sees R.id.iv_back.
        View findRequiredView5 = ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack' and method 'onViewClicked'");
        invitFriendsForMoneyActivity.ivBack = ViewFinder.castView(findRequiredView5, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                invitFriendsForMoneyActivity.onViewClicked(view2);
            }
        });
        invitFriendsForMoneyActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        invitFriendsForMoneyActivity.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, view, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        // The view with id id_day_num fills dayNumTv, and tv_titile fills tvTitile.
        invitFriendsForMoneyActivity.dayNumTv = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_day_num, view, "field 'dayNumTv'"), R.id.id_day_num, "field 'dayNumTv'", TextView.class);
    }

    @Override
    public final void unbind() {
        InvitFriendsForMoneyActivity invitFriendsForMoneyActivity = this.target;
        // A second unbind finds target already null and throws.
        if (invitFriendsForMoneyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields so a repeat call fails at the check above.
        this.target = null;
        invitFriendsForMoneyActivity.llWeixin = null;
        invitFriendsForMoneyActivity.llWeixinCircle = null;
        invitFriendsForMoneyActivity.llQq = null;
        invitFriendsForMoneyActivity.llSave = null;
        invitFriendsForMoneyActivity.ivBg = null;
        invitFriendsForMoneyActivity.ivTouxiang = null;
        invitFriendsForMoneyActivity.tvNickname = null;
        invitFriendsForMoneyActivity.ivQRcode = null;
        invitFriendsForMoneyActivity.ivBack = null;
        invitFriendsForMoneyActivity.tvTitile = null;
        invitFriendsForMoneyActivity.tvLeftTitle = null;
        invitFriendsForMoneyActivity.dayNumTv = null;
        // Every listener holds the activity it captured. Detaching each one stops the retained
        // views from keeping that activity reachable.
        this.llWeixinView.setOnClickListener(null);
        this.llWeixinView = null;
        this.llWeixinCircleView.setOnClickListener(null);
        this.llWeixinCircleView = null;
        this.llQqView.setOnClickListener(null);
        this.llQqView = null;
        this.llSaveView.setOnClickListener(null);
        this.llSaveView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
