package com.ralnotro.student.Activity;

import android.view.View;

import a3.b_2;

/**
 * Forwards cancel clicks to the activity's shared onViewClicked, which finishes it.
 */
public final class CancelClickListener extends b_2 {
  public final SelectPicDanimicActivity activity;

  public CancelClickListener(SelectPicDanimicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
