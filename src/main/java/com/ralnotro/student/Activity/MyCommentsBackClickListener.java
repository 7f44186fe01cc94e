/*
 * Forwards a click on the comment screen's back icon to MyCommentsActivity.onViewClicked, from the
 * doClick hook of DebouncingClickListener.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class MyCommentsBackClickListener extends DebouncingClickListener {
  public final MyCommentsActivity activity;

  public MyCommentsBackClickListener(MyCommentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}
