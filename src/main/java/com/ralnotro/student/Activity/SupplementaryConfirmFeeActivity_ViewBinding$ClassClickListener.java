package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards clicks on the class view to the activity's shared onClick method.
 */
public final class SupplementaryConfirmFeeActivity_ViewBinding$ClassClickListener extends a3.b_2 {
  public final SupplementaryConfirmFeeActivity target;

  public SupplementaryConfirmFeeActivity_ViewBinding$ClassClickListener(
      SupplementaryConfirmFeeActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View p0) {
    this.target.onClick(p0);
  }
}
