/*
 * Click listener that PhoneActivity_ViewBinding attaches to the close-new-code view; doClick
 * passes the clicked view unchanged to PhoneActivity.onClick.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class CloseNewCodeClickListener extends DebouncingClickListener {
  public final PhoneActivity activity;

  public CloseNewCodeClickListener(PhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
