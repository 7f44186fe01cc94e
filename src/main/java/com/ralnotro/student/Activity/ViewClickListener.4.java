package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks on the back arrow, after DebouncingClickListener filtering, to
 * FeedbackActivity.onViewClicked.
 */
public final class ViewClickListener extends DebouncingClickListener {
  public final FeedbackActivity activity;

  public ViewClickListener(FeedbackActivity target) {
    this.activity = target;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked();
  }
}
