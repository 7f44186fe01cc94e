/*
 * Fills the eight view fields of ViewProtocolActivity from the inflated layout, each by id and
 * expected widget type, and clears them again in unbind. It attaches no click listeners, so the
 * activity wires its own, and unbind has no listeners to detach.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class ViewProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value afterwards marks the bindings
   * as cleared.
   */
  public ViewProtocolActivity target;

  public ViewProtocolActivity_ViewBinding(ViewProtocolActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // the requested type, so a mismatched layout fails at bind time.
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.castView(Utils.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.mWebView, "field 'mWebView'"), R.id.mWebView, "field 'mWebView'", WebView.class);
    target.llRoot = Utils.castView(Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ViewProtocolActivity target = this.target;
    // A second unbind throws here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.tvName = null;
    target.tvId = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.mWebView = null;
    target.llRoot = null;
  }
}
