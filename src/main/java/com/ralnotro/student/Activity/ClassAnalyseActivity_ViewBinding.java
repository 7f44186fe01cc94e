/*
 * Binds ClassAnalyseActivity's back icon, title text and ViewPager from the given root view, each
 * looked up by id as a required view and cast to its declared widget type. unbind clears the same
 * three fields and drops the target, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class ClassAnalyseActivity_ViewBinding implements Unbinder {
  public ClassAnalyseActivity target;

  public ClassAnalyseActivity_ViewBinding(ClassAnalyseActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.vpAnalyse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vp_analyse, source, "field 'vpAnalyse'"), R.id.vp_analyse, "field 'vpAnalyse'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    ClassAnalyseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails at the null check instead of touching
    // the activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.vpAnalyse = null;
  }
}
