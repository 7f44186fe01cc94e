/*
 * Connects SystemNoticeActivity's back icon, title, refresh layout and list fields to views inside
 * a given root, and clears them again on unbind. Each id is fetched as a required view from source
 * and cast to the field's declared type. The field name is passed along as the description for
 * failure messages.
 */
package com.ralnotro.student.txIM;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  public SystemNoticeActivity target;

  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"),
        R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"),
        R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.mSmartRefreshLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.sl_swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"),
        R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"),
        R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    SystemNoticeActivity target = this.target;
    // Clearing this.target before the fields means a repeated unbind call always reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to the four bound views, so they must not be used
    // until binding runs again.
    target.ivBack = null;
    target.tvTitile = null;
    target.mSmartRefreshLayout = null;
    target.rvList = null;
  }
}
