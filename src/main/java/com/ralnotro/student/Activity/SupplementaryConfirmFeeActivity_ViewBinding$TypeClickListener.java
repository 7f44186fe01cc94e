/*
 * Forwards clicks on the tv_type view to SupplementaryConfirmFeeActivity.onClick with the clicked
 * view as argument.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener extends DebouncingOnClickListener {
  public final SupplementaryConfirmFeeActivity target;

  public SupplementaryConfirmFeeActivity_ViewBinding$TypeClickListener(
      SupplementaryConfirmFeeActivity target) {
    this.target = target;
  }

  /**
   * The base class calls doClick only for clicks it does not suppress as quick repeats.
   */
  @Override
  public final void doClick(View p0) {
    this.target.onClick(p0);
  }
}
