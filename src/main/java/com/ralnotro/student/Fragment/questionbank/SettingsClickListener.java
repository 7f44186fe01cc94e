/*
 * Passes clicks from the settings button, after DebouncingClickListener's filtering, to
 * QuestionBankFragment.onSettingsClick, which applies its own repeat-click check as well.
 */
package com.ralnotro.student.Fragment.questionbank;

import binding.DebouncingClickListener;

import android.view.View;

public final class SettingsClickListener extends DebouncingClickListener {
  public final QuestionBankFragment fragment;

  public SettingsClickListener(QuestionBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View source) {
    fragment.onSettingsClick();
  }
}
