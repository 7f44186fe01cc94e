/*
 * Connects OffLineFuzzySearchActivity's annotated fields to views in the inflated layout, and
 * routes clicks on the clear, back and search views to its onViewClicked. The constructor fills
 * the fields and sets the listeners. unbind undoes both, and a second call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OffLineFuzzySearchActivity_ViewBinding implements Unbinder {
  public OffLineFuzzySearchActivity target;

  /**
   * The clear view is kept here, as are the back and search views below, so unbind can remove
   * their click listeners later.
   */
  public View rlDelView;

  public View rlBackView;

  public View rlSearchView;

  /**
   * source is the root view that holds every id used below. Each lookup also takes a text naming
   * the field or method that the view backs.
   */
  public OffLineFuzzySearchActivity_ViewBinding(final OffLineFuzzySearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_search_content, source, "field 'etSearch'"), R.id.et_search_content, "field 'etSearch'", EditText.class);
    // rl_del serves as both a field and a click target, so one lookup gives the field value and
    // the view that gets the listener.
    view = ViewFinder.findRequiredView(R.id.rl_del, source, "field 'rlDel' and method 'onViewClicked'");
    target.rlDel = ViewFinder.castView(view, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    rlDelView = view;
    // Every click listener passes the clicked view to onViewClicked, which chooses its branch by
    // the view's id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchResult = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_search_result, source, "field 'rlSearchResult'"), R.id.rl_search_result, "field 'rlSearchResult'", RelativeLayout.class);
    target.llSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_search, source, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlPostSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_post_section, source, "field 'rlPostSection'"), R.id.rl_post_section, "field 'rlPostSection'", TagFlowLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // rl_back and rl_search have no fields; they are looked up only to get click listeners.
    view = ViewFinder.findRequiredView(R.id.rl_back, source, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.rl_search, source, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OffLineFuzzySearchActivity target = this.target;
    // Clearing target first makes any later unbind call fail here, so no view is released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlDel = null;
    target.rlSearchResult = null;
    target.llSearch = null;
    target.rlPostSection = null;
    target.rvList = null;

    // Removing the listeners means the views no longer call into the finished activity.
    rlDelView.setOnClickListener(null);
    rlDelView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
