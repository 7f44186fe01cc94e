/*
 * Forwards clicks on VerifyActivity's iv_back view to onViewClicked; ButterKnife's debouncing base
 * class drops rapid repeated taps first.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class VerifyBackListener extends DebouncingOnClickListener {
  public final VerifyActivity activity;

  public VerifyBackListener(VerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
