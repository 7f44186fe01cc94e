/*
 * Binds the offline search screen's views into an OffLineSearchActivity, wires three clickable
 * views to its onViewClicked, and undoes both on unbind. The constructor looks up each view by id
 * under the given source, casts it to the field's type and stores it on the activity. The delete,
 * back and search views are also kept here so unbind can remove their listeners. unbind works once
 * per binding: it nulls target, so a second call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import binding.ViewFinder;

public class OffLineSearchActivity_ViewBinding implements Unbinder {


  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as used up.
   */
  public OffLineSearchActivity target;

  /**
   * Kept only so unbind can detach the listener set on the delete view.
   */
  public View rlDelView;

  /**
   * The back view is never stored on the activity, so this reference is the only handle for
   * detaching its listener.
   */
  public View rlBackView;

  /**
   * Same role as the back reference, for the search view.
   */
  public View rlSearchView;


  public OffLineSearchActivity_ViewBinding(OffLineSearchActivity target, View source) {
    this.target = target;

    target.etSearch = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.et_search_content, source, "field 'etSearch'"), R.id.et_search_content, "field 'etSearch'",
        EditText.class);
    View view;
    // The delete view is both a field and a click target, so it is looked up once, cast for the
    // field, and the same reference receives the listener.
    view = ViewFinder.findRequiredView(R.id.rl_del, source, "field 'rlDel' and method 'onViewClicked'");
    target.rlDel = ViewFinder.castView(view, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    rlDelView = view;
    view.setOnClickListener(new RlDelClickListener(target));

    target.rlSearchResult = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rl_search_result, source, "field 'rlSearchResult'"), R.id.rl_search_result, "field 'rlSearchResult'",
        RelativeLayout.class);
    target.llSearch = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.ll_search, source, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlPostSection = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rl_post_section, source, "field 'rlPostSection'"), R.id.rl_post_section, "field 'rlPostSection'",
        TagFlowLayout.class);
    target.rvList = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.subMmit = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.tv_confirm, source, "field 'subMmit'"), R.id.tv_confirm, "field 'subMmit'", TextView.class);
    target.rlConfirm = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rl_confirm, source, "field 'rlConfirm'"), R.id.rl_confirm, "field 'rlConfirm'",
        RelativeLayout.class);
    // Back and search are looked up only for clicks, so the description string names only the
    // method and no activity field receives them.
    view = ViewFinder.findRequiredView(R.id.rl_back, source, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new RlBackClickListener(target));
    view = ViewFinder.findRequiredView(R.id.rl_search, source, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new RlSearchClickListener(target));

  }

  @Override
  public final void unbind() {
    OffLineSearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated call stops at the exception above.
    this.target = null;

    target.etSearch = null;
    target.rlDel = null;
    target.rlSearchResult = null;
    target.llSearch = null;
    target.rlPostSection = null;
    target.rvList = null;
    target.subMmit = null;
    target.rlConfirm = null;

    // Listeners are removed from the views themselves so the views stop referring to the activity
    // after unbind.
    rlDelView.setOnClickListener(null);
    rlDelView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;

  }
}
