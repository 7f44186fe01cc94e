/*
 * Forwards clicks on VerifyActivity's iv_clean_phone view to onViewClicked; the debouncing base
 * class discards rapid repeated clicks before doClick runs.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class VerifyCleanPhoneListener extends DebouncingOnClickListener {
  public final VerifyActivity activity;

  public VerifyCleanPhoneListener(VerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
