package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Sends a click on the rl_station row to the activity's shared onViewClicked.
 */
public final class StationClickListener extends a3.b_2 {
  public final OffLineCourseDetailsActivity activity;

  public StationClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    // The handler tells the sources apart only by the view passed in.
    activity.onViewClicked(p0);
  }
}
