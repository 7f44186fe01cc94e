/*
 * Fills SplashActivity's progress bar, guide image and splash layout fields with views looked up
 * by id in the given source view. Each lookup goes through findRequiredView and castView, which
 * receive a field description. unbind nulls those fields and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.Myview.CircularProgressBar;
import com.ralnotro.student.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.circular_progress_bar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.circular_progress_bar, source, "field 'circular_progress_bar'"), R.id.circular_progress_bar, "field 'circular_progress_bar'", CircularProgressBar.class);
    target.ivGuideImage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_guide_image, source, "field 'ivGuideImage'"), R.id.iv_guide_image, "field 'ivGuideImage'", ImageView.class);
    target.rl_splash = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_splash, source, "field 'rl_splash'"), R.id.rl_splash, "field 'rl_splash'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circular_progress_bar = null;
    target.ivGuideImage = null;
    target.rl_splash = null;

  }
}
