/*
 * Click handler that BuyCourseActivity_ViewBinding attaches to iv_back; doClick passes each click
 * straight to the activity's onViewClicked().
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ClickListener extends DebouncingClickListener {
  public final BuyCourseActivity activity;

  public ClickListener(BuyCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked();
  }
}
