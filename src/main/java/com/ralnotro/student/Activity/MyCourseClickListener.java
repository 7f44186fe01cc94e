package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import binding.DebouncingClickListener;

/**
 * Sends back-icon clicks on to MyCourseActivity.onViewClicked. The base class decides when doClick
 * runs.
 * <p>
 * Built with a type, it is one listener class whose behaviour is picked by the type given at
 * construction.
 */
public final class MyCourseClickListener extends DebouncingClickListener {
  public final MyCourseActivity activity;
  public final int type;
  private final boolean byType;

  public MyCourseClickListener(MyCourseActivity activity) {
    this.activity = activity;
    this.type = 0;
    this.byType = false;
  }

  public MyCourseClickListener(final MyCourseActivity mainActivity, final int i) {
    this.type = i;
    activity = mainActivity;
    this.byType = true;
  }

  @Override
  public final void doClick(View view) {
    if (byType) {
      onTypeClick(view);
      return;
    }
    activity.onViewClicked();
  }

  public final void onTypeClick(View v) {
    switch (type) {
      case 0:
        activity.loadingDialog.dismiss();
        break;
      case 1:
        final int dft = MyCourseActivity.DEFAULT_CODE;
        activity.showToast("暂无课件");
        break;
      case 2:
        final int dft2 = MyCourseActivity.DEFAULT_CODE;
        // Rapid repeat taps, and taps before the course detail has loaded, are ignored.
        if (activity.tracker.isFastClick(null) || activity.courseDetail == null) {
          return;
        }
        // Offline courses open a different detail screen. This screen is finished so Back
        // doesn't return here.
        Class<?> c = activity.offlineCourse ? OffLineCourseDetailsActivity.class : CourseDetailsActivity.class;
        Intent intent2 = new Intent(activity, c);
        intent2.putExtra("courseId", activity.courseDetail.getCourseId());
        intent2.putExtra("type", 4);
        activity.startActivity(intent2);
        activity.finish();
        break;
      default:
        final int dft4 = MyCourseActivity.DEFAULT_CODE;
        // Here pendingCourseId holds the previous click time, or 0 after a double click.
        // Clicks at 1000 and 1500 ms differ by 500 and scroll.
        long main = System.currentTimeMillis();
        long diff = main - activity.pendingCourseId;
        // A second click within 800 ms scrolls to the first homework entry
        if (diff < 800) {
          // A negative index means there is no homework entry, so nothing scrolls.
          if (activity.firstHomeworkIndex >= 0) {
            activity.lvMycourseVod.smoothScrollToPosition(activity.firstHomeworkIndex);
          }
          activity.pendingCourseId = 0;
        } else {
          activity.pendingCourseId = main;
        }
        break;
    }
  }
}

