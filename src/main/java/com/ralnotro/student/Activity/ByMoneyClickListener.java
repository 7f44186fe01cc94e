package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Sends a click on tv_by_money to the activity's shared onViewClicked.
 */
public final class ByMoneyClickListener extends a3.b_2 {
  public final OffLineCourseDetailsActivity activity;

  public ByMoneyClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    // The handler tells the sources apart only by the view passed in.
    activity.onViewClicked(p0);
  }
}
