/*
 * Binds the six views of DealBuyActivity1's layout into its fields by id, casting each one to the
 * field's type, and nulls them again in unbind. Every lookup is required, so the layout must
 * contain all six ids. unbind works once per binding and rejects later calls.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class DealBuyActivity1_ViewBinding implements Unbinder {
  public DealBuyActivity1 target;

  /**
   * Each lookup both finds the view by id under source and casts it; the label names the field
   * being bound.
   */
  public DealBuyActivity1_ViewBinding(DealBuyActivity1 target, View source) {
    this.target = target;

    target.checkBox = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_deal_checkbox, source, "field 'checkBox'"),
      R.id.id_deal_checkbox, "field 'checkBox'", CheckBox.class);
    target.mwebView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_deal_web, source, "field 'mwebView'"),
      R.id.id_deal_web, "field 'mwebView'", WebView.class);
    target.dealButton = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_deal_bt, source, "field 'dealButton'"),
      R.id.id_deal_bt, "field 'dealButton'", TextView.class);
    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"),
      R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"),
      R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.bottomLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_layout, source, "field 'bottomLayout'"),
      R.id.id_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    DealBuyActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the null check above.
    this.target = null;

    // Nulling the fields releases the activity's view references; no listeners were attached here,
    // so there are none to remove.
    target.checkBox = null;
    target.mwebView = null;
    target.dealButton = null;
    target.ivBack = null;
    target.tvTitile = null;
    target.bottomLayout = null;
  }
}
