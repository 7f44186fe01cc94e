package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Submit button: passes the clicked view to the shared PhoneActivity.onClick handler.
 */
public final class SubmitClickListener extends DebouncingClickListener {
  public final PhoneActivity activity;

  public SubmitClickListener(PhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
