package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards iv_back clicks to onViewClicked, which finishes the activity.
 */
final class IvBackClickListener extends DebouncingClickListener {
  private final OtherSuggestionsActivity activity;

  IvBackClickListener(OtherSuggestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v) {
    activity.onViewClicked(v);
  }
}
