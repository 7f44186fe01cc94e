/*
 * Click handler for the notice screen's back button: doClick forwards the clicked view to
 * OffLineClassNoticeActivity.onViewClicked, which finishes the activity for iv_back.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class OffLineClassNoticeActivity_ViewBinding$BackClickListener extends DebouncingClickListener {
  public final OffLineClassNoticeActivity activity;

  public OffLineClassNoticeActivity_ViewBinding$BackClickListener(
      OffLineClassNoticeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
