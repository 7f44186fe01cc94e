/*
 * Debounced click listener that passes each click, with the clicked view, to
 * CouponActivity.onViewClicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class TitleClickListener extends DebouncingOnClickListener {
  public final CouponActivity activity;

  public TitleClickListener(CouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
