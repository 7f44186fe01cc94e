package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks to PersonalNoticeActivity.onViewClicked.
 */
public final class ViewClickListener extends DebouncingClickListener {
  public final PersonalNoticeActivity activity;

  public ViewClickListener(PersonalNoticeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
