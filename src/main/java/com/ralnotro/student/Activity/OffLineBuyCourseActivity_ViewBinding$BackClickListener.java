/*
 * Click handler for the back button: its doClick passes the clicked view straight to the held
 * OffLineBuyCourseActivity's onViewClicked method.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class OffLineBuyCourseActivity_ViewBinding$BackClickListener extends DebouncingClickListener {
  public final OffLineBuyCourseActivity activity;

  public OffLineBuyCourseActivity_ViewBinding$BackClickListener(OffLineBuyCourseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
