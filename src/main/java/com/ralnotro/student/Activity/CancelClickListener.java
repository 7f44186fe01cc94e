/*
 * Passes a click on to SelectPicDanimicActivity.onViewClicked, which branches on the view id. The
 * ButterKnife base class drops further clicks until the main thread re-enables it.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


public final class CancelClickListener extends DebouncingOnClickListener {
  public final SelectPicDanimicActivity activity;

  public CancelClickListener(SelectPicDanimicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
