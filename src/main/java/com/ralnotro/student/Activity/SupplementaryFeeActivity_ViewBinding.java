/*
 * Connects SupplementaryFeeActivity to its layout. The constructor finds each required view by id
 * in source, casts it into the activity's field, and wires the back icon and the fee button to the
 * activity's onClick through debouncing listeners. unbind nulls those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class SupplementaryFeeActivity_ViewBinding implements Unbinder {
  public SupplementaryFeeActivity target;

  public View viewIvBack;

  public View viewSupplementaryFee;

  /**
   * A missing id, or a view of the wrong class, makes Utils throw IllegalStateException here,
   * naming the field from the description string.
   */
  public SupplementaryFeeActivity_ViewBinding(final SupplementaryFeeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new SupplementaryFeeActivity_ViewBinding$BackClickListener(target));
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'",
        TextView.class);
    target.rvSupplementaryFee = Utils.castView(Utils.findRequiredView(source, R.id.rv_supplementary_fee, "field 'rvSupplementaryFee'"),
        R.id.rv_supplementary_fee, "field 'rvSupplementaryFee'", RecyclerView.class);
    // normal_view is cast to SmartRefreshLayout, so the layout must declare that widget class
    // under this id.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.normal_view, "field 'mSwipeRefreshLayout'"),
        R.id.normal_view, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_supplementary_fee, "field 'btnSupplementaryFee' and method 'onClick'");
    target.btnSupplementaryFee = Utils.castView(view, R.id.btn_supplementary_fee, "field 'btnSupplementaryFee'",
        Button.class);
    viewSupplementaryFee = view;
    view.setOnClickListener(new SupplementaryFeeActivity_ViewBinding$ConfirmButtonClickListener(target));
  }

  @Override
  public final void unbind() {
    // target is cleared first so a repeated unbind hits the null check. The two stored views let
    // unbind reach the clickable views even after the activity's fields are nulled.
    SupplementaryFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvSupplementaryFee = null;
    target.mSwipeRefreshLayout = null;
    target.btnSupplementaryFee = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewSupplementaryFee.setOnClickListener(null);
    viewSupplementaryFee = null;
  }
}
