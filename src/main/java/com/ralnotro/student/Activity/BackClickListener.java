package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards clicks to CouponActivity.onViewClicked, which switches on the view id.
 */
public final class BackClickListener extends a3.b_2 {
  public final CouponActivity activity;

  public BackClickListener(CouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
