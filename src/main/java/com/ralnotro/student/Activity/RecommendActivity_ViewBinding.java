/*
 * Binds the views of RecommendActivity's layout into the activity's fields and routes clicks to
 * its onViewClicked(View). The constructor finds each id under the given source view through
 * ViewFinder and casts it to the field's widget type. For each clickable view, it also keeps the
 * view in one of this binding's own fields and installs a DebouncingClickListener that passes the
 * clicked view on. unbind() must come after the constructor and run at most once: it clears the
 * activity's fields, removes each stored listener, and throws on a second call.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the found views. unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  public RecommendActivity target;

  /**
   * Each View field here holds one clickable view so unbind() can remove the listener set on it.
   * Views with no click handler are not kept here.
   */
  public View weixinView;

  public View weixinCircleView;

  public View qqView;

  public View qzoneView;

  public View saveView;

  public View closeView;

  public View finishView;

  public View mainView;

  /**
   * Every lookup uses findRequiredView, so the layout passed as source must contain each of these
   * ids. The quoted text names the field or method involved and is handed to ViewFinder with the
   * id. All eight click handlers call the same target.onViewClicked(v), so the activity tells the
   * buttons apart by the view it receives.
   */
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.ll_weixin, source, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = ViewFinder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    weixinView = view;
    // The anonymous listener captures the final target parameter rather than this.target, so it
    // still reaches the activity after unbind() clears the field. unbind() therefore removes it
    // from the view explicitly.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.ll_weixin_circle, source, "field 'llWeixinCircle' and method 'onViewClicked'");
    target.llWeixinCircle = ViewFinder.castView(view, R.id.ll_weixin_circle, "field 'llWeixinCircle'", LinearLayout.class);
    weixinCircleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.ll_qq, source, "field 'llQq' and method 'onViewClicked'");
    target.llQq = ViewFinder.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.ll_qzone, source, "field 'llQzone' and method 'onViewClicked'");
    target.llQzone = ViewFinder.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    qzoneView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.ll_save, source, "field 'llSave' and method 'onViewClicked'");
    target.llSave = ViewFinder.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottom, rlBottom and the display views below are only found and cast; they get no listener
    // and no saved View field.
    target.llBottom = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_bottom, source, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.rl_close, source, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = ViewFinder.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_bottom, source, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_bg, source, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvMonth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_month, source, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_day, source, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_week, source, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivTouxiang = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang, source, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", CircleImageView.class);
    target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivQRcode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_QRcode, source, "field 'ivQRcode'"), R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
    // rl_finish and rl_main are clickable but have no activity field, so only this binding's
    // finishView and mainView refer to them.
    view = ViewFinder.findRequiredView(R.id.rl_finish, source, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.rl_main, source, "method 'onViewClicked'");
    mainView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    // The target is read into a local and the field cleared before any other work, so a second
    // call sees null and throws instead of clearing twice.
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeixin = null;
    target.llWeixinCircle = null;
    target.llQq = null;
    target.llQzone = null;
    target.llSave = null;
    target.llBottom = null;
    target.rlClose = null;
    target.rlBottom = null;
    target.ivBg = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.ivTouxiang = null;
    target.tvNickname = null;
    target.tvNum = null;
    target.ivQRcode = null;

    // Listeners are set back to null on the same eight views that got one in the constructor, and
    // each stored View is then dropped.
    weixinView.setOnClickListener(null);
    weixinView = null;
    weixinCircleView.setOnClickListener(null);
    weixinCircleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
