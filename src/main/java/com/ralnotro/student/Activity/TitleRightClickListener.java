/*
 * Click listener, built on binding.DebouncingClickListener, that passes each clicked view on to
 * HelpAndFeedbackActivity.onViewClicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;

public final class TitleRightClickListener extends binding.DebouncingClickListener {
  public final HelpAndFeedbackActivity activity;

  public TitleRightClickListener(HelpAndFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
