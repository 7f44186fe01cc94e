/*
 * Routes a back-arrow click on ClassTestAnswerPaperSubActivity to its onViewClicked, through
 * ButterKnife's debouncing click base class, which calls doClick.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubViewClickListener extends DebouncingOnClickListener {
  public final ClassTestAnswerPaperSubActivity activity;

  public SubViewClickListener(ClassTestAnswerPaperSubActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked();
  }
}
