package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Sends back-icon clicks on to MyCourseActivity.onViewClicked. The base class decides when doClick
 * runs.
 */
public final class MyCourseClickListener extends DebouncingClickListener {
  public final MyCourseActivity activity;

  public MyCourseClickListener(MyCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}
