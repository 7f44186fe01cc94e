/*
 * Forwards a debounced click on the login button to RegisterActivity.onViewClicked, passing the
 * clicked view so the activity can tell it apart.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-back for the method {@link RegisterActivity#onViewClicked}.
 */
public final class LoginClickListener extends DebouncingOnClickListener {
  public final RegisterActivity activity;

  public LoginClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
