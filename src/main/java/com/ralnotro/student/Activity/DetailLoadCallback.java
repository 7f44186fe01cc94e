/*
 * Course-detail load callback that keeps the reason for the load and, on success, hands the loaded
 * detail, that reason and itself to handleDetailLoaded.
 */
package com.ralnotro.student.Activity;

public final class DetailLoadCallback extends CourseDetailsActivity.CourseDetailCallback {
  public final CourseDetailsActivity activity;

  public final CourseDetailsActivity.DetailLoadReason reason;

  public DetailLoadCallback(CourseDetailsActivity activity,
      CourseDetailsActivity.DetailLoadReason reason) {
    // The superclass is an inner class of CourseDetailsActivity, so its constructor needs this
    // enclosing instance.
    activity.super();
    this.activity = activity;
    this.reason = reason;
  }

  @Override
  protected void onLoadSuccess(com.ralnotro.student.modle.NewCourseDetailBean dto) {
    activity.handleDetailLoaded(dto, reason, this);
  }
}
