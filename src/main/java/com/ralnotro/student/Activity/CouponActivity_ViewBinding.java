package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class CouponActivity_ViewBinding implements Unbinder {
  public CouponActivity target;

  public View ivBackView;

  public View tvLeftTitleView;

  /**
   * The same view reference serves the field and its listener, so unbind can detach the listener
   * later.
   */
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitile = a3.d_2.a(a3.d_2.b(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = a3.d_2.b(R.id.line, source, "field 'line'");
    target.topLinearLayout = a3.d_2.a(a3.d_2.b(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // tv_left_title has no field and is looked up only to attach a click listener.
    view = a3.d_2.b(R.id.tv_left_title, source, "method 'onViewClicked'");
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

    // The listeners hold the activity, so they are removed and the view references dropped after
    // the fields are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeftTitleView.setOnClickListener(null);
    tvLeftTitleView = null;
  }
}
