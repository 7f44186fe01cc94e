/*
 * Click listener that PhoneActivity_ViewBinding attaches to the close-new-phone view; doClick
 * forwards the clicked view to PhoneActivity.onClick and does nothing else.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class CloseNewPhoneClickListener extends DebouncingClickListener {
  public final PhoneActivity activity;

  public CloseNewPhoneClickListener(PhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
