package com.ralnotro.student.Activity;

import android.view.View;

import a3.b_2;

/**
 * Forwards pick-photo clicks to the activity's shared onViewClicked dispatcher.
 */
public final class PickPhotoClickListener extends b_2 {
  public final SelectPicDanimicActivity activity;

  public PickPhotoClickListener(SelectPicDanimicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
