package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

/**
 * Finds each view the activity needs in the source view, casts it to the field's type and assigns
 * it to the activity. Three of them, iv_back, tv_all and tv_delete, also get listeners that
 * forward clicks to onViewClicked. unbind reverses this by nulling the activity's fields and
 * detaching those listeners. A second call throws IllegalStateException because target has already
 * been cleared.
 */
public class OffCourseNewActivity_ViewBinding implements Unbinder {
  public OffCourseNewActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the activity's
   * field is nulled; the two fields below serve the same purpose.
   */
  public View ivBackView;

  public View tvAllView;

  public View tvDeleteView;

  public OffCourseNewActivity_ViewBinding(final OffCourseNewActivity target, View source) {
    this.target = target;

    View view;
    // The same view object is both assigned to the field and given the click listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    // Stored as a plain View, so no cast is needed.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.ivClearInput = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_clear_input, source, "field 'ivClearInput'"), R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    target.etSearch = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_course_search, source, "field 'etSearch'"), R.id.et_course_search, "field 'etSearch'", EditText.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(R.id.tv_all, source, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = ViewFinder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new SelectAllClickListener(target));
    view = ViewFinder.findRequiredView(R.id.tv_delete, source, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = ViewFinder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DeleteClickListener(target));
    target.llBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_btn, source, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'rvList'"), R.id.lv_list, "field 'rvList'", ListView.class);
  }

  @Override
  public final void unbind() {
    OffCourseNewActivity target = this.target;
    // Clearing target first makes this check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLeftTitle = null;
    target.line = null;
    target.ivClearInput = null;
    target.etSearch = null;
    target.topLinearLayout = null;
    target.tvAll = null;
    target.tvDelete = null;
    target.llBtn = null;
    target.rvList = null;

    // Uses the views kept here, since the activity's fields were just nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
