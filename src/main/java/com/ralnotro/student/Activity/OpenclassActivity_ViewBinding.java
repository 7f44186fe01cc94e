/*
 * Fills the five view fields of an OpenclassActivity from a root view and clears them again on
 * unbind. Each field is looked up by id, cast to its declared type and assigned directly on the
 * activity. No listeners are set here, so unbind only nulls fields. A second unbind throws because
 * target is already null.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class OpenclassActivity_ViewBinding implements Unbinder {


  /**
   * Non-null from construction until the first unbind.
   */
  public OpenclassActivity target;


  public OpenclassActivity_ViewBinding(OpenclassActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.rvOpenclassTagList = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rv_openclass_tag_list, source, "field 'rvOpenclassTagList'"), R.id.rv_openclass_tag_list, "field 'rvOpenclassTagList'",
        RecyclerView.class);
    target.rvOpenclassList = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rv_openclass_list, source, "field 'rvOpenclassList'"), R.id.rv_openclass_list, "field 'rvOpenclassList'",
        RecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'",
        SwipeRefreshLayout.class);

  }

  @Override
  public final void unbind() {
    OpenclassActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes any later unbind call throw.
    this.target = null;

    // After these lines the activity's view fields are null, so a late network reply that uses
    // them must check first, as the swipe-refresh stop does.
    target.ivBack = null;
    target.tvTitile = null;
    target.rvOpenclassTagList = null;
    target.rvOpenclassList = null;
    target.swipeRefreshLayout = null;

  }
}
