package com.ralnotro.student.Activity;

import android.view.View;

import support.ThrottledClickListener;

/**
 * Forwards back-view clicks to the activity's onViewClicked.
 */
public final class BackClickListener extends ThrottledClickListener {
  public final StudyWithFamousTeacherActivity activity;

  public BackClickListener(StudyWithFamousTeacherActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleClick(View v) {
    activity.onViewClicked(v);
  }
}
