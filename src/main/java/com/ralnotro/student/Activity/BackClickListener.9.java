package com.ralnotro.student.Activity;

import android.view.View;

import a3.b_2;

/**
 * Forwards back-button clicks to SelectionCityActivity2's onViewClicked.
 */
public final class BackClickListener extends b_2 {
  public final SelectionCityActivity2 activity;

  public BackClickListener(SelectionCityActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
