package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Sends a click on the listener-card know image to the activity's shared onViewClicked.
 */
public final class CardKnowClickListener extends a3.b_2 {
  public final OffLineCourseDetailsActivity activity;

  public CardKnowClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    // The view passed in is the only thing that tells the click sources apart.
    activity.onViewClicked(p0);
  }
}
