/*
 * Attached to the rl_money view by OffLineCourseDetailsActivity_ViewBinding; ButterKnife's
 * debouncing base drops rapid repeat clicks and doClick forwards the rest to onViewClicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class MoneyClickListener extends DebouncingOnClickListener {
  public final OffLineCourseDetailsActivity activity;

  public MoneyClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
