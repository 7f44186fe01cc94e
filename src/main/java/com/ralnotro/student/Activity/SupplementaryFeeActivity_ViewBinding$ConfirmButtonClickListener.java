package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards clicks on the supplementary fee button to the activity's onClick method.
 */
public final class SupplementaryFeeActivity_ViewBinding$ConfirmButtonClickListener extends a3.b_2 {
  public final SupplementaryFeeActivity target;

  public SupplementaryFeeActivity_ViewBinding$ConfirmButtonClickListener(
      SupplementaryFeeActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View p0) {
    this.target.onClick(p0);
  }
}
