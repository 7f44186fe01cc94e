package com.ralnotro.student.Activity;

import android.view.View;

import bindings.DebouncingOnClickListener;

/**
 * A call-back for the method {@link RegisterActivity#onViewClicked}.
 */
public final class IvBackClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public IvBackClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  /**
   * Forwards the clicked view. Back, login and forget-password share this one handler.
   */
  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
