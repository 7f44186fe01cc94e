package com.ralnotro.student.Activity;

import android.view.View;

import a3.b_2;

/**
 * Forwards register clicks to VerifyActivity's shared onViewClicked handler.
 */
public final class VerifyRegisterListener extends b_2 {
  public final VerifyActivity activity;

  public VerifyRegisterListener(VerifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
