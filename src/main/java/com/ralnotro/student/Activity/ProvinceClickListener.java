/*
 * Passes a click on to SelectionCityActivity2.onViewClicked, which runs its own throttle check
 * before acting. The ButterKnife base class also drops clicks until re-enabled.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class ProvinceClickListener extends DebouncingOnClickListener {
  public final SelectionCityActivity2 activity;

  public ProvinceClickListener(SelectionCityActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
