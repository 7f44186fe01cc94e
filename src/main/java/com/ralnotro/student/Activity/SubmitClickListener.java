/*
 * Routes a submit click to the screen that built it: PhoneActivity.onClick,
 * SubmitMistakeNewActivity.onViewClicked or OtherSuggestionsActivity.onViewClicked.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

final class SubmitClickListener extends DebouncingClickListener {
  private final OtherSuggestionsActivity activity;
  private PhoneActivity phoneActivity;
  private SubmitMistakeNewActivity submitMistakeNewActivity;

  SubmitClickListener(OtherSuggestionsActivity activity) {
    this.activity = activity;
  }

  public SubmitClickListener(PhoneActivity activity) {
    this.activity = null;
    this.phoneActivity = activity;
  }

  public SubmitClickListener(SubmitMistakeNewActivity activity) {
    this.activity = null;
    this.submitMistakeNewActivity = activity;
  }

  @Override
  public final void doClick(View v) {
    // Checked in this order; each constructor sets exactly one target, so only one branch applies,
    // and the last call is reached only through the OtherSuggestionsActivity constructor.
    if (phoneActivity != null) {
      phoneActivity.onClick(v);
      return;
    }
    if (submitMistakeNewActivity != null) {
      submitMistakeNewActivity.onViewClicked(v);
      return;
    }
    activity.onViewClicked(v);
  }
}
