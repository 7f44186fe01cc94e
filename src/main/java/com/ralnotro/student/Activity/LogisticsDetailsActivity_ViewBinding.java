/*
 * Wires the logistics-details screen's views into a LogisticsDetailsActivity and later releases
 * them. The constructor finds each required view by id in the source view, casts it to the field's
 * type and assigns it on the target. The back button and the copy-order view both get click
 * listeners that forward to the same target.onViewClicked, which tells them apart by view id.
 * unbind may run only once and undoes both steps: it nulls the fields and detaches both listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  public LogisticsDetailsActivity target;

  public View ivBackView;

  /**
   * The copy-order view has no field on the activity, so this reference is the only way unbind can
   * reach it to clear its listener.
   */
  public View orderCopyView;

  public LogisticsDetailsActivity_ViewBinding(final LogisticsDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.tvPeple = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_peple, source, "field 'tvPeple'"), R.id.tv_peple, "field 'tvPeple'", TextView.class);
    target.tvAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_address, source, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProduce = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_produce, source, "field 'tvProduce'"), R.id.tv_produce, "field 'tvProduce'", TextView.class);
    target.tvNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The local view variable is reused here; only the click handler is wired for this id, with no
    // cast or field assignment.
    view = ViewFinder.findRequiredView(R.id.tv_order_copy, source, "method 'onViewClicked'");
    orderCopyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    LogisticsDetailsActivity target = this.target;
    // Because target is cleared first, a second call stops here with IllegalStateException instead
    // of reaching the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvPeple = null;
    target.tvAddress = null;
    target.tvProduce = null;
    target.tvNum = null;
    target.rvList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
  }
}
