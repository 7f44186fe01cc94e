package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards clicks on the back icon to the activity's onClick method.
 */
public final class SupplementaryFeeActivity_ViewBinding$BackClickListener extends a3.b_2 {
  public final SupplementaryFeeActivity target;

  public SupplementaryFeeActivity_ViewBinding$BackClickListener(
      SupplementaryFeeActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View p0) {
    this.target.onClick(p0);
  }
}
