/*
 * Forwards clicks on the offline search screen's search view to
 * OffLineSearchActivity.onViewClicked through the DebouncingClickListener base's doClick hook.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

final class RlSearchClickListener extends DebouncingClickListener {
  private final OffLineSearchActivity activity;

  RlSearchClickListener(OffLineSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onViewClicked(v);
  }
}
