/*
 * Binds an OffCourseActivity's view fields to views looked up by id inside a source view, and
 * sends clicks on the back, "all" and delete views to the activity's single onViewClicked handler,
 * which gets the clicked view so it can tell them apart. The constructor fills the activity's
 * fields and keeps its own references to the three clickable views. unbind undoes this: it clears
 * the activity's fields and then removes the three listeners. A second unbind call throws instead
 * of clearing anything twice.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class OffCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and unbind's guard checks it to
   * detect a repeat call.
   */
  public OffCourseActivity target;

  /**
   * Held separately from target.ivBack, because unbind nulls the activity fields before it
   * detaches the listener from this view.
   */
  public View viewBack;

  public View viewAll;

  public View viewDelete;

  public OffCourseActivity_ViewBinding(final OffCourseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, because this one view object becomes
    // the field and also gets the click listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners forward to the same method; only the view argument differs.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.ivClearInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_clear_input, source, "field 'ivClearInput'"), R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    target.etSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_course_search, source, "field 'etSearch'"), R.id.et_course_search, "field 'etSearch'", EditText.class);
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    // Kept as a plain View with no cast, unlike the other fields.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.tv_all, source, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = ViewFinder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(R.id.tv_delete, source, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = ViewFinder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_btn, source, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'rvList'"), R.id.lv_list, "field 'rvList'", ListView.class);
  }

  @Override
  public final void unbind() {
    // Copies the target to a local so this.target can be cleared before the fields are, which
    // makes a repeat call fail at the null check.
    OffCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivClearInput = null;
    target.etSearch = null;
    target.tvLeftTitle = null;
    target.line = null;
    target.topLinearLayout = null;
    target.tvAll = null;
    target.tvDelete = null;
    target.llBtn = null;
    target.rvList = null;

    // Listeners are detached through the held references, since the matching activity fields are
    // already null here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
