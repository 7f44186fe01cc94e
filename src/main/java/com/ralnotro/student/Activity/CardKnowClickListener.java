/*
 * Attached to the id_listener_card_know view by OffLineCourseDetailsActivity_ViewBinding;
 * ButterKnife's debouncing base drops rapid repeat clicks and doClick forwards the rest to
 * onViewClicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class CardKnowClickListener extends DebouncingOnClickListener {
  public final OffLineCourseDetailsActivity activity;

  public CardKnowClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
