package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;


/**
 * Sends back-button clicks to VideoCollectionActivity.onViewClicked, which finishes the page.
 */
public final class VideoCollectionBackListener extends DebouncingOnClickListener {
  public final VideoCollectionActivity activity;

  public VideoCollectionBackListener(VideoCollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
