package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards submit clicks to onViewClicked, which validates and posts the feedback.
 */
final class SubmitClickListener extends DebouncingClickListener {
  private final OtherSuggestionsActivity activity;

  SubmitClickListener(OtherSuggestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onViewClicked(v);
  }
}
