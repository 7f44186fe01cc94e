/*
 * Binds ClassAnalyseSubActivity's back icon, title text, resubmit label and ViewPager from the
 * given root view; each is looked up by id as a required view and cast to its widget type. Note
 * the resubmit field tvAgainCommit is bound to the tv_left_title view. unbind clears all four
 * fields and drops the target, so calling it a second time throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class ClassAnalyseSubActivity_ViewBinding implements Unbinder {
  public ClassAnalyseSubActivity target;

  public ClassAnalyseSubActivity_ViewBinding(ClassAnalyseSubActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvAgainCommit = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvAgainCommit'"), R.id.tv_left_title, "field 'tvAgainCommit'", TextView.class);
    target.vpAnalyse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vp_analyse, source, "field 'vpAnalyse'"), R.id.vp_analyse, "field 'vpAnalyse'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    ClassAnalyseSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail at the null check rather than
    // clearing the fields again.
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.tvAgainCommit = null;
    target.vpAnalyse = null;
  }
}
