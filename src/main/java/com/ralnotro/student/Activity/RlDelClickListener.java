/*
 * Forwards clicks on the offline search screen's delete view to
 * OffLineSearchActivity.onViewClicked through the DebouncingClickListener base's doClick hook.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

final class RlDelClickListener extends DebouncingClickListener {
  private final OffLineSearchActivity activity;

  RlDelClickListener(OffLineSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onViewClicked(v);
  }
}
