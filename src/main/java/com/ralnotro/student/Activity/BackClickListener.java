/*
 * Routes a debounced click to the click handler of one of eleven screens. Each constructor stores
 * its screen in a single field and leaves the rest null, and every constructor except the
 * CouponActivity one sets activity to null explicitly. doClick tests the optional fields in a
 * fixed order, calls the handler of the first non-null one and returns. If none is set it falls
 * back to activity, so CouponActivity is the default target.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  /**
   * Final, so every constructor must assign it. Only the CouponActivity constructor gives it a
   * value, and only the fallback at the end of doClick reads it.
   */
  public final CouponActivity activity;
  private DataDownloadActivity dataDownloadActivity;
  private HelpAndFeedbackActivity helpAndFeedbackActivity;
  private NoviceGiftActivity noviceGiftActivity;
  private OffCourseNewActivity offCourseNewActivity;
  private OffLineCourseDetailsActivity offLineCourseDetailsActivity;
  private PhoneActivity phoneActivity;
  private RedeemCenterActivity redeemCenterActivity;
  private SelectionCityActivity2 selectionCityActivity2;
  private StudyWithFamousTeacherActivity studyWithFamousTeacherActivity;
  private SubmitMistakeNewActivity submitMistakeNewActivity;

  public BackClickListener(CouponActivity activity) {
    this.activity = activity;
  }

  public BackClickListener(DataDownloadActivity activity) {
    this.activity = null;
    this.dataDownloadActivity = activity;
  }

  public BackClickListener(HelpAndFeedbackActivity activity) {
    this.activity = null;
    this.helpAndFeedbackActivity = activity;
  }

  public BackClickListener(NoviceGiftActivity activity) {
    this.activity = null;
    this.noviceGiftActivity = activity;
  }

  public BackClickListener(OffCourseNewActivity activity) {
    this.activity = null;
    this.offCourseNewActivity = activity;
  }

  public BackClickListener(OffLineCourseDetailsActivity activity) {
    this.activity = null;
    this.offLineCourseDetailsActivity = activity;
  }

  public BackClickListener(PhoneActivity activity) {
    this.activity = null;
    this.phoneActivity = activity;
  }

  public BackClickListener(RedeemCenterActivity activity) {
    this.activity = null;
    this.redeemCenterActivity = activity;
  }

  public BackClickListener(SelectionCityActivity2 activity) {
    this.activity = null;
    this.selectionCityActivity2 = activity;
  }

  public BackClickListener(StudyWithFamousTeacherActivity activity) {
    this.activity = null;
    this.studyWithFamousTeacherActivity = activity;
  }

  public BackClickListener(SubmitMistakeNewActivity activity) {
    this.activity = null;
    this.submitMistakeNewActivity = activity;
  }

  /**
   * DebouncingOnClickListener suppresses rapid repeat clicks before calling this. Passing a null
   * screen to any constructor leaves every field null, so the fallback call on activity then
   * throws NullPointerException.
   */
  @Override
  public final void doClick(View p0) {
    if (dataDownloadActivity != null) {
      // This screen's handler takes no argument, so the clicked view is not passed on.
      dataDownloadActivity.onViewClicked();
      return;
    }
    if (helpAndFeedbackActivity != null) {
      helpAndFeedbackActivity.onViewClicked(p0);
      return;
    }
    if (noviceGiftActivity != null) {
      noviceGiftActivity.onViewClicked(p0);
      return;
    }
    if (offCourseNewActivity != null) {
      offCourseNewActivity.onViewClicked(p0);
      return;
    }
    if (offLineCourseDetailsActivity != null) {
      offLineCourseDetailsActivity.onViewClicked(p0);
      return;
    }
    if (phoneActivity != null) {
      // The phone and redeem-center screens expose onClick rather than onViewClicked.
      phoneActivity.onClick(p0);
      return;
    }
    if (redeemCenterActivity != null) {
      redeemCenterActivity.onClick(p0);
      return;
    }
    if (selectionCityActivity2 != null) {
      selectionCityActivity2.onViewClicked(p0);
      return;
    }
    if (studyWithFamousTeacherActivity != null) {
      studyWithFamousTeacherActivity.onViewClicked(p0);
      return;
    }
    if (submitMistakeNewActivity != null) {
      submitMistakeNewActivity.onViewClicked(p0);
      return;
    }
    // Reached only for a listener built with a CouponActivity.
    activity.onViewClicked(p0);
  }
}
