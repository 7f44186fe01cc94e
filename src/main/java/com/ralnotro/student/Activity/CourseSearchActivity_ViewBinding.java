/*
 * Binds CourseSearchActivity's view fields from a root view and sends clicks on three of them to
 * one listener; unbind undoes both steps, and only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnotro.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills CourseSearchActivity's view fields from the given root and sends clicks on back, clear
 * and search to onViewClicked. Each lookup throws if its id is missing.
 */
public class CourseSearchActivity_ViewBinding implements Unbinder {
  public CourseSearchActivity target;

  public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing, and
    // castView throws when the view has another class, so a layout mismatch fails here at binding
    // time.
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mEtSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_course_search, "field 'mEtSearch'"), R.id.et_course_search, "field 'mEtSearch'", EditText.class);
    target.mIvClearInput = Utils.castView(Utils.findRequiredView(source, R.id.iv_clear_input, "field 'mIvClearInput'"), R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
    target.mLlRecommend = Utils.castView(Utils.findRequiredView(source, R.id.ll_recommend, "field 'mLlRecommend'"), R.id.ll_recommend, "field 'mLlRecommend'", LinearLayout.class);
    target.mRecyclerViewRecommend = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_course_recommend, "field 'mRecyclerViewRecommend'"), R.id.recyclerView_course_recommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
    target.mRecyclerViewSearch = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_course_search, "field 'mRecyclerViewSearch'"), R.id.recyclerView_course_search, "field 'mRecyclerViewSearch'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'"), R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvCourseSearch = Utils.castView(Utils.findRequiredView(source, R.id.tv_course_search, "field 'mTvCourseSearch'"), R.id.tv_course_search, "field 'mTvCourseSearch'", TextView.class);
    target.mTvTotalCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_count, "field 'mTvTotalCount'"), R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    // One listener serves all three views; onViewClicked tells them apart by the view it receives.
    View.OnClickListener click = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onViewClicked(v);
      }
    };
    target.ivBack.setOnClickListener(click);
    target.mIvClearInput.setOnClickListener(click);
    target.mTvCourseSearch.setOnClickListener(click);
  }

  @Override
  public final void unbind() {
    CourseSearchActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity.
    this.target = null;

    // Listeners are removed before the fields are nulled, because they are reached through those
    // fields; this drops the views' references to the listener and through it to the activity.
    target.ivBack.setOnClickListener(null);
    target.mIvClearInput.setOnClickListener(null);
    target.mTvCourseSearch.setOnClickListener(null);
    target.ivBack = null;
    target.mEtSearch = null;
    target.mIvClearInput = null;
    target.mLlRecommend = null;
    target.mRecyclerViewRecommend = null;
    target.mRecyclerViewSearch = null;
    target.mSmartRefreshLayout = null;
    target.mTvCourseSearch = null;
    target.mTvTotalCount = null;
  }
}
