/*
 * Binds the views of the wrong-question list screen into its activity's fields, and sends clicks
 * on the back icon and the search text to the activity's onViewClicked. The constructor finds each
 * view by id under the source root through ViewFinder and casts it to the field's type. It keeps
 * the two clickable views so that unbind can detach their listeners later. unbind may run only
 * once: it clears the target, nulls every bound field and removes both listeners, and a second
 * call throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class WrongQuestionBookListActivity_ViewBinding implements Unbinder {
  public WrongQuestionBookListActivity target;

  /**
   * This view and viewTvSearch are held only so that unbind can reach the clickable views after
   * the target's fields have been nulled.
   */
  public View viewIvBack;

  public View viewTvSearch;

  public WrongQuestionBookListActivity_ViewBinding(final WrongQuestionBookListActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both clickable views forward to the single onViewClicked and pass the clicked view, so the
    // handler can tell which one fired.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findView(R.id.sl_swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = ViewFinder.castView(ViewFinder.findView(R.id.tv_exercise_record_empty, source, "field 'tvEmpty'"), R.id.tv_exercise_record_empty, "field 'tvEmpty'", TextView.class);
    target.etSearch = ViewFinder.castView(ViewFinder.findView(R.id.et_search, source, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
    view = ViewFinder.findView(R.id.tv_search, source, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = ViewFinder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    WrongQuestionBookListActivity target = this.target;
    // target is set to null on the next line, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.tvEmpty = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Listeners are removed through the kept views rather than through target, because target's
    // fields were nulled just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
