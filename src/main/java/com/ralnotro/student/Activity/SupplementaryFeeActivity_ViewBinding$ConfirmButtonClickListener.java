/*
 * Forwards clicks on the btn_supplementary_fee button to SupplementaryFeeActivity.onClick, passing
 * the clicked view unchanged.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SupplementaryFeeActivity_ViewBinding$ConfirmButtonClickListener extends DebouncingOnClickListener {
  public final SupplementaryFeeActivity target;

  public SupplementaryFeeActivity_ViewBinding$ConfirmButtonClickListener(
      SupplementaryFeeActivity target) {
    this.target = target;
  }

  /**
   * Quick repeat taps are filtered by the base class, so not every tap in a burst arrives here.
   */
  @Override
  public final void doClick(View p0) {
    this.target.onClick(p0);
  }
}
