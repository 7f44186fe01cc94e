/*
 * Binds the six annotated view fields of OnlineCouponFragment from an inflated layout and clears
 * them again on unbind. Each field is looked up by id as a required view and cast to the field's
 * declared type, with the field name passed along beside the id.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class OnlineCouponFragment_ViewBinding implements Unbinder {
  public OnlineCouponFragment target;

  /**
   * Runs once per inflated view; every view is required, so none of the bound fields stays null
   * after construction.
   */
  public OnlineCouponFragment_ViewBinding(OnlineCouponFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty, source, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.etInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_input, source, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCouponChange = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_coupon_change, source, "field 'tvCouponChange'"), R.id.tv_coupon_change, "field 'tvCouponChange'", TextView.class);
    target.rlClean = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_clean, source, "field 'rlClean'"), R.id.rl_clean, "field 'rlClean'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlineCouponFragment target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so this binding holds no reference to
    // the fragment afterwards.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvList = null;
    target.llEmpty = null;
    target.etInput = null;
    target.tvCouponChange = null;
    target.rlClean = null;
  }
}
