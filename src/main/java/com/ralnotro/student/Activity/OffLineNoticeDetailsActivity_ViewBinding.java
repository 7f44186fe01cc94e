/*
 * Connects OffLineNoticeDetailsActivity's header fields to views in the layout, and sends
 * back-icon clicks to its onViewClicked. unbind nulls those fields and removes the listener, and
 * it throws if called twice.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class OffLineNoticeDetailsActivity_ViewBinding implements Unbinder {
  public OffLineNoticeDetailsActivity target;

  public View ivBackView;

  public OffLineNoticeDetailsActivity_ViewBinding(final OffLineNoticeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_back is both the ivBack field and the click target, so one lookup serves both.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The clicked view is passed on, because onViewClicked chooses its action by the view's id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // line is declared as a plain View, so the found view is assigned without a cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OffLineNoticeDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
