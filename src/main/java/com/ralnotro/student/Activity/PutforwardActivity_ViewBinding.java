/*
 * Binds PutforwardActivity's seven view fields to views in a source hierarchy by id and type, and
 * clears them on unbind. Only the back icon gets a listener here: a debounced click that calls
 * onViewClicked with no argument. tvBind and tvOk are bound without listeners, because the
 * activity attaches theirs after its data request returns. unbind may run once only; a second call
 * throws because target is already null.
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

public class PutforwardActivity_ViewBinding implements Unbinder {
  private PutforwardActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view whose listener it must
   * remove.
   */
  private View ivBackView;

  public PutforwardActivity_ViewBinding(final PutforwardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because this one view serves both.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.tvBind = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_bind, source, "field 'tvBind'"), R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvOk = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_ok, source, "field 'tvOk'"), R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvMoneyOpen = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_money_open, source, "field 'tvMoneyOpen'"), R.id.tv_money_open, "field 'tvMoneyOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    PutforwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvBind = null;
    target.tvOk = null;
    target.tvMoneyOpen = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
