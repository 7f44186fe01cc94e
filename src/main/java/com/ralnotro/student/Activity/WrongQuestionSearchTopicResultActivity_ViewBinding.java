/*
 * Binds the eight views of the search-result screen into the activity's fields, and sends clicks
 * on the back icon and the search-again button to the activity's onViewClicked. Each view is found
 * by id under the source root through ViewFinder and cast to its field's type; the divider line
 * stays a plain View. The search-again button has no field, so it is looked up only to attach its
 * listener. unbind may run only once: it nulls the target and all eight fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class WrongQuestionSearchTopicResultActivity_ViewBinding implements Unbinder {
  public WrongQuestionSearchTopicResultActivity target;

  /**
   * This view and viewTvSearchAgain are held so that unbind can detach their listeners after the
   * target's fields are cleared.
   */
  public View viewIvBack;

  public View viewTvSearchAgain;

  public WrongQuestionSearchTopicResultActivity_ViewBinding(
      final WrongQuestionSearchTopicResultActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    // No cast is needed here, because the line field is a plain View and takes findView's result
    // directly.
    target.line = ViewFinder.findView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findView(R.id.sl_swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findView(R.id.normal_view, source, "field 'rvList'"), R.id.normal_view, "field 'rvList'", RecyclerView.class);
    target.rlSearchEmpty = ViewFinder.castView(ViewFinder.findView(R.id.rl_search_empty, source, "field 'rlSearchEmpty'"), R.id.rl_search_empty, "field 'rlSearchEmpty'", RelativeLayout.class);
    view = ViewFinder.findView(R.id.tv_search_again, source, "method 'onViewClicked'");
    viewTvSearchAgain = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    WrongQuestionSearchTopicResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.tvLeftTitle = null;
    target.line = null;
    target.topLinearLayout = null;
    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.rlSearchEmpty = null;

    // Listeners are detached through the kept views, since target's fields are already null at
    // this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearchAgain.setOnClickListener(null);
    viewTvSearchAgain = null;
  }
}
