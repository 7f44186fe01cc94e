/*
 * Wires the close and open buttons of GiveMaterialDialogActivity to its onViewClicked(View)
 * through DebouncingClickListener, without assigning any of the activity's view fields. unbind
 * clears target, detaches both listeners and drops the stored views, and throws
 * IllegalStateException if called again.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.R;

public class GiveMaterialDialogActivity_ViewBinding implements Unbinder {
  public GiveMaterialDialogActivity target;

  public View ivCloseView;

  public View tvOpenView;

  public GiveMaterialDialogActivity_ViewBinding(final GiveMaterialDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // Only findView is needed here: the id backs a method, not a field, so there is no type to
    // cast to.
    view = ViewFinder.findView(R.id.iv_close, source, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(R.id.tv_open, source, "method 'onViewClicked'");
    tvOpenView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GiveMaterialDialogActivity target = this.target;
    // Because target is cleared on the first pass, any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
