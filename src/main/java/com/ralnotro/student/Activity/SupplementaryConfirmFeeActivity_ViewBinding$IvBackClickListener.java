/*
 * Forwards clicks on the iv_back icon to SupplementaryConfirmFeeActivity.onClick, passing the
 * clicked view through.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SupplementaryConfirmFeeActivity_ViewBinding$IvBackClickListener extends DebouncingOnClickListener {
  public final SupplementaryConfirmFeeActivity target;

  public SupplementaryConfirmFeeActivity_ViewBinding$IvBackClickListener(
      SupplementaryConfirmFeeActivity target) {
    this.target = target;
  }

  /**
   * The debouncing base class calls this only for clicks that are not rapid repeats.
   */
  @Override
  public final void doClick(View p0) {
    this.target.onClick(p0);
  }
}
