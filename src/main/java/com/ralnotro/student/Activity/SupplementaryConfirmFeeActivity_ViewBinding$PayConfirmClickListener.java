/*
 * Forwards clicks on the tv_pay_confirm view to SupplementaryConfirmFeeActivity.onClick, passing
 * the clicked view unchanged.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SupplementaryConfirmFeeActivity_ViewBinding$PayConfirmClickListener extends DebouncingOnClickListener {
  public final SupplementaryConfirmFeeActivity target;

  public SupplementaryConfirmFeeActivity_ViewBinding$PayConfirmClickListener(
      SupplementaryConfirmFeeActivity target) {
    this.target = target;
  }

  /**
   * Rapid repeat taps on the pay view are filtered by the base class before reaching here.
   */
  @Override
  public final void doClick(View p0) {
    this.target.onClick(p0);
  }
}
