/*
 * Forwards clicks on VerifyActivity's tv_get_verify_code view to onViewClicked; the debouncing
 * base class drops rapid repeated taps first.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class VerifyGetCodeListener extends DebouncingOnClickListener {
  public final VerifyActivity activity;

  public VerifyGetCodeListener(VerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
