/*
 * Binds the back icon, title text and course RecyclerView of CouponcourseListActivity by id,
 * casting each to its field type, and nulls them again on unbind. A missing or mistyped view makes
 * the constructor throw. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class CouponcourseListActivity_ViewBinding implements Unbinder {
  public CouponcourseListActivity target;

  public CouponcourseListActivity_ViewBinding(CouponcourseListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    CouponcourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.rvList = null;
  }
}
