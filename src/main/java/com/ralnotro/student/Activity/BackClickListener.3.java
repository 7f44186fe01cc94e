package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Sends clicks that reach doClick to onViewClicked, which finishes the screen.
 */
public final class BackClickListener extends binding.DebouncingClickListener {
  public final HelpAndFeedbackActivity activity;

  public BackClickListener(HelpAndFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
