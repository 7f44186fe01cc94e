/*
 * Binds the activity's back icon, title, tab layout and pager by id from the source view. It
 * installs a BackClickListener on the back view and keeps that view in backView. unbind nulls the
 * activity fields, removes the listener and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.R;

public class StudyWithFamousTeacherActivity_ViewBinding implements Unbinder {
  public StudyWithFamousTeacherActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View backView;

  public StudyWithFamousTeacherActivity_ViewBinding(final StudyWithFamousTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so one lookup serves the field
    // and the listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = ViewFinder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.mTvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
    target.mSlTabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sl_tab_layout, source, "field 'mSlTabLayout'"), R.id.sl_tab_layout, "field 'mSlTabLayout'", SlidingTabLayout.class);
    target.mVp = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vp_study_with_famous_teacher, source, "field 'mVp'"), R.id.vp_study_with_famous_teacher, "field 'mVp'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    StudyWithFamousTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSlTabLayout = null;
    target.mVp = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
