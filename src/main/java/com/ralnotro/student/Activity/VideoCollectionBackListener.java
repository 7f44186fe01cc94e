package com.ralnotro.student.Activity;

import android.view.View;

import a3.b_2;

/**
 * Sends back-button clicks to VideoCollectionActivity.onViewClicked, which finishes the page.
 */
public final class VideoCollectionBackListener extends b_2 {
  public final VideoCollectionActivity activity;

  public VideoCollectionBackListener(VideoCollectionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(View view) {
    activity.onViewClicked(view);
  }
}
