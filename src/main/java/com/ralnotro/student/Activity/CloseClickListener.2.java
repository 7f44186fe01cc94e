package com.ralnotro.student.Activity;

import android.view.View;

import bindings.DebouncingOnClickListener;

/**
 * A call-back for the method {@link RegistrationCardActivity#onViewClicked}.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
  public final RegistrationCardActivity activity;

  public CloseClickListener(RegistrationCardActivity activity) {
    this.activity = activity;
  }

  /**
   * onViewClicked takes no argument, so the view is dropped; every click closes the card.
   */
  @Override
  public final void doClick(View p0) {
    activity.onViewClicked();
  }
}
