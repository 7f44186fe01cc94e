/*
 * Forwards clicks on VerifyActivity's bt_register view to onViewClicked; the debouncing base class
 * drops rapid repeated taps before doClick.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class VerifyRegisterListener extends DebouncingOnClickListener {
  public final VerifyActivity activity;

  public VerifyRegisterListener(VerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
