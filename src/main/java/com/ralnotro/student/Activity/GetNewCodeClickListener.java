/*
 * Listener set on the get-new-code view by PhoneActivity_ViewBinding; doClick forwards the clicked
 * view to PhoneActivity.onClick, the same method the other forwarding listeners use.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class GetNewCodeClickListener extends DebouncingClickListener {
  public final PhoneActivity activity;

  public GetNewCodeClickListener(PhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
