/*
 * Binds AdAndCouponActivity's image, close icon and container views for ButterKnife by finding
 * each required view under source and casting it into the activity's field. No click listeners are
 * set here, because the activity attaches them itself.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class AdAndCouponActivity_ViewBinding implements Unbinder {
  public AdAndCouponActivity target;

  public AdAndCouponActivity_ViewBinding(AdAndCouponActivity target, View source) {
    this.target = target;

    target.ivMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_main, source, "field 'ivMain'"), R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.ivClose1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_close1, source, "field 'ivClose1'"), R.id.iv_close1, "field 'ivClose1'", ImageView.class);
    target.flMain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fl_main, source, "field 'flMain'"), R.id.fl_main, "field 'flMain'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    AdAndCouponActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.ivClose1 = null;
    target.flMain = null;
  }
}
