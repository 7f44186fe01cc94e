package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a3.d_2;

import butterknife.Unbinder;

import com.ralnotro.student.R;

/**
 * Binds the protocol page's eight views without any click listeners, so unbind only has to null
 * the fields.
 */
public class ViewProtocolActivity_ViewBinding implements Unbinder {
  public ViewProtocolActivity target;

  /**
   * No View fields are kept here, because no listener needs detaching later.
   */
  public ViewProtocolActivity_ViewBinding(ViewProtocolActivity target, View source) {
    this.target = target;

    target.ivBack = d_2.a(d_2.b(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = d_2.a(d_2.b(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvName = d_2.a(d_2.b(R.id.tv_name, source, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = d_2.a(d_2.b(R.id.tv_id, source, "field 'tvId'"), R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvMoney = d_2.a(d_2.b(R.id.tv_money, source, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = d_2.a(d_2.b(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mWebView = d_2.a(d_2.b(R.id.mWebView, source, "field 'mWebView'"), R.id.mWebView, "field 'mWebView'", WebView.class);
    target.llRoot = d_2.a(d_2.b(R.id.ll_root, source, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // Runs once: the first call nulls target, and a second call throws IllegalStateException.
    ViewProtocolActivity target = this.target;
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
