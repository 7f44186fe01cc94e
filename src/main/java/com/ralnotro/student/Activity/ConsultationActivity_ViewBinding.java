/*
 * Connects the three bound view fields of ConsultationActivity to the views under a root view, and
 * unbind clears them.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class ConsultationActivity_ViewBinding implements Unbinder {
  public ConsultationActivity target;

  public ConsultationActivity_ViewBinding(ConsultationActivity target, View source) {
    this.target = target;

    // Each field is found in source by its id and cast to its declared view type.
    target.ivBack = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlBtn = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.rl_btn, source, "field 'rlBtn'"), R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.ivImg = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.iv_img, source, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ConsultationActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.ivBack = null;
    target.rlBtn = null;
    target.ivImg = null;
  }
}
