package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards clicks on the type view to the activity's shared onClick method.
 */
public final class SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener extends a3.b_2 {
  public final SupplementaryConfirmFeeActivity target;

  public SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener(
      SupplementaryConfirmFeeActivity target) {
    this.target = target;
  }

  @Override
  public final void a(View p0) {
    this.target.onClick(p0);
  }
}
