package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Sends a click on the back image to the activity's shared onViewClicked.
 */
public final class BackClickListener extends a3.b_2 {
  public final OffLineCourseDetailsActivity activity;

  public BackClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    // All ten listeners call this same handler, passing the clicked view.
    activity.onViewClicked(p0);
  }
}
