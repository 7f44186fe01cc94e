/*
 * Binds ten views of GrouppurchaseActivity into its fields and attaches click handlers to five of
 * them. rl_close calls the no-argument onViewClicked, and the four share buttons call
 * onViewClicked(View). Each clickable view is stored in its own field so unbind can detach its
 * listener after nulling the activity's fields. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.R;

public class GrouppurchaseActivity_ViewBinding implements Unbinder {
  public GrouppurchaseActivity target;

  public View rlCloseView;

  public View llWeixinView;

  public View llWeixinCircleView;

  public View llQqView;

  public View llQzoneView;

  public GrouppurchaseActivity_ViewBinding(final GrouppurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both uses because rl_close is bound as a field and also gets a
    // listener.
    view = ViewFinder.findView(R.id.rl_close, source, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = ViewFinder.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, so the clicked view is not passed on; the share buttons
        // below pass v so the activity can switch on its id.
        target.onViewClicked();
      }
    });
    target.tvSuc = ViewFinder.castView(ViewFinder.findView(R.id.tv_suc, source, "field 'tvSuc'"), R.id.tv_suc, "field 'tvSuc'", TextView.class);
    target.tvNum = ViewFinder.castView(ViewFinder.findView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    // tvOk gets no listener here; the activity's onCreate sets its click handler.
    target.tvOk = ViewFinder.castView(ViewFinder.findView(R.id.tv_ok, source, "field 'tvOk'"), R.id.tv_ok, "field 'tvOk'", TextView.class);
    view = ViewFinder.findView(R.id.ll_weixin, source, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = ViewFinder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(R.id.ll_weixin_circle, source, "field 'llWeixinCircle' and method 'onViewClicked'");
    target.llWeixinCircle = ViewFinder.castView(view, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
    llWeixinCircleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(R.id.ll_qq, source, "field 'llQq' and method 'onViewClicked'");
    target.llQq = ViewFinder.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(R.id.ll_qzone, source, "field 'llQzone' and method 'onViewClicked'");
    target.llQzone = ViewFinder.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    llQzoneView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlBottom and rlMain are plain fields with no listener here; onCreate sets rlMain's listener
    // itself.
    target.rlBottom = ViewFinder.castView(ViewFinder.findView(R.id.rl_bottom, source, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlMain = ViewFinder.castView(ViewFinder.findView(R.id.rl_main, source, "field 'rlMain'"), R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GrouppurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClose = null;
    target.tvSuc = null;
    target.tvNum = null;
    target.tvOk = null;
    target.llWeixin = null;
    target.llWeixinCircle = null;
    target.llQq = null;
    target.llQzone = null;
    target.rlBottom = null;
    target.rlMain = null;

    // Only the five views that were given listeners are stored, so only they are detached; the
    // other five are just nulled on the activity.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llWeixinCircleView.setOnClickListener(null);
    llWeixinCircleView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llQzoneView.setOnClickListener(null);
    llQzoneView = null;
  }
}
