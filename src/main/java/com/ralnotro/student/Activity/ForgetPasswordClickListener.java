/*
 * Forwards a debounced click on the forgot-password view to RegisterActivity.onViewClicked,
 * passing the clicked view so one handler can tell which view fired.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-back for the method {@link RegisterActivity#onViewClicked}.
 */
public final class ForgetPasswordClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public ForgetPasswordClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
