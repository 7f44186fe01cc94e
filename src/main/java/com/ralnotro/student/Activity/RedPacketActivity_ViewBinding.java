/*
 * Connects RedPacketActivity's views to its fields by finding each id under a source view and
 * casting it to the field's type. Three image views also get a DebouncingClickListener: the close
 * button, the open button and the close button of the opened panel. Each listener passes the
 * clicked view to onViewClicked(View), where the id selects the action. unbind() nulls the
 * activity's fields, removes those three listeners, and throws if the binding was already cleared.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class RedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null value here marks the binding as already unbound.
   */
  public RedPacketActivity target;

  /**
   * closeView, closeOpenView and btnView hold the three clickable views so their listeners can be
   * removed later.
   */
  public View closeView;

  public View closeOpenView;

  public View btnView;

  /**
   * Each id must exist under source, since every lookup uses findRequiredView. The quoted
   * descriptions name the field and, for clickable views, the method, and go to ViewFinder with
   * the id.
   */
  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_bg, source, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = ViewFinder.findRequiredView(R.id.iv_close, source, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = ViewFinder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The listener captures the constructor's final target, not this.target, so clearing the field
    // alone would not stop clicks reaching the activity.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.iv_btn, source, "field 'ivBtn' and method 'onViewClicked'");
    target.ivBtn = ViewFinder.castView(view, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlNotopen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_notopen, source, "field 'rlNotopen'"), R.id.rl_notopen, "field 'rlNotopen'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.iv_close_open, source, "field 'ivCloseOpen' and method 'onViewClicked'");
    target.ivCloseOpen = ViewFinder.castView(view, R.id.iv_close_open, "field 'ivCloseOpen'", ImageView.class);
    closeOpenView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBgOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_bg_open, source, "field 'ivBgOpen'"), R.id.iv_bg_open, "field 'ivBgOpen'", ImageView.class);
    target.tvTitleOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title_open, source, "field 'tvTitleOpen'"), R.id.tv_title_open, "field 'tvTitleOpen'", TextView.class);
    // The field ll is bound to the id ll and cast to LinearLayout; it gets no listener.
    target.ll = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll, source, "field 'll'"), R.id.ll, "field 'll'", LinearLayout.class);
    target.tvMoneyOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_money_open, source, "field 'tvMoneyOpen'"), R.id.tv_money_open, "field 'tvMoneyOpen'", TextView.class);
    target.tvTimeOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time_open, source, "field 'tvTimeOpen'"), R.id.tv_time_open, "field 'tvTimeOpen'", TextView.class);
    target.rlOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_open, source, "field 'rlOpen'"), R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    RedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.ivBtn = null;
    target.tvTime = null;
    target.rlNotopen = null;
    target.ivCloseOpen = null;
    target.ivBgOpen = null;
    target.tvTitleOpen = null;
    target.ll = null;
    target.tvMoneyOpen = null;
    target.tvTimeOpen = null;
    target.rlOpen = null;

    // Listeners are removed from the same three views that got one in the constructor, and each
    // stored reference is then dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    closeOpenView.setOnClickListener(null);
    closeOpenView = null;
  }
}
