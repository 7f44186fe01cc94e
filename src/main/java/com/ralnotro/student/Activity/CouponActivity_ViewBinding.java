/*
 * Binds CouponActivity's title-bar views and wires its two clickable views. iv_back gets a
 * BackClickListener built with the activity, which reaches onViewClicked through its fallback.
 * tv_left_title gets a TitleClickListener that calls the same method. The clicked views are kept
 * in fields so that unbind can remove both listeners, dropping their references to the activity,
 * after nulling the target's bound fields.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class CouponActivity_ViewBinding implements Unbinder {
  public CouponActivity target;

  public View ivBackView;

  public View tvLeftTitleView;

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // tv_left_title is required even though no field receives it, so the layout must contain it or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.tv_left_title, "method 'onViewClicked'");
    tvLeftTitleView = view;
    view.setOnClickListener(new TitleClickListener(target));
  }

  @Override
  public final void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeftTitleView.setOnClickListener(null);
    tvLeftTitleView = null;
  }
}
