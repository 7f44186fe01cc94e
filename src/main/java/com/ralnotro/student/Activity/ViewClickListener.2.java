package com.ralnotro.student.Activity;

import android.view.View;

import binding.ThrottledClickListener;

/**
 * Back-button listener for the answer card. Each click calls onViewClicked, which finishes the
 * activity.
 */
public final class ViewClickListener extends ThrottledClickListener {
  public final ClassTestAnswerPaperActivity activity;

  public ViewClickListener(ClassTestAnswerPaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}
