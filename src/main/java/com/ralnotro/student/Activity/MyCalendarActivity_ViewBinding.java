/*
 * Connects a MyCalendarActivity to the views of its layout and releases them afterwards. The
 * constructor finds each required view in source by id, casts it to the matching field type and
 * assigns it to the activity. Only the back icon gets a click listener, and that listener calls
 * the activity's no-argument onViewClicked. unbind clears every assigned field and that listener,
 * and may be called only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.MyCalendarView.CircleCalendarView;
import com.ralnotro.student.R;

public class MyCalendarActivity_ViewBinding implements Unbinder {
  public MyCalendarActivity target;

  /**
   * Held separately so unbind can still remove the back icon's listener after the activity's
   * fields are nulled.
   */
  public View viewIvBack;

  public MyCalendarActivity_ViewBinding(final MyCalendarActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    // The view under the MaterialCalendarView id must be a CircleCalendarView for this cast to
    // succeed.
    target.circleCalendarView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.MaterialCalendarView, source, "field 'circleCalendarView'"), R.id.MaterialCalendarView, "field 'circleCalendarView'", CircleCalendarView.class);
    target.lvCourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_course, source, "field 'lvCourse'"), R.id.lv_course, "field 'lvCourse'", ListView.class);
    target.llNonecourse = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_nonecourse, source, "field 'llNonecourse'"), R.id.ll_nonecourse, "field 'llNonecourse'", LinearLayout.class);
    target.llContain = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_contain, source, "field 'llContain'"), R.id.ll_contain, "field 'llContain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above rather than clear fields
    // twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.topLinearLayout = null;
    target.circleCalendarView = null;
    target.lvCourse = null;
    target.llNonecourse = null;
    target.llContain = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
