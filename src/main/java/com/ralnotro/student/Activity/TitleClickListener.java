package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Same forwarding as BackClickListener. The view id tells onViewClicked which view was clicked.
 */
public final class TitleClickListener extends a3.b_2 {
  public final CouponActivity activity;

  public TitleClickListener(CouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View p0) {
    activity.onViewClicked(p0);
  }
}
