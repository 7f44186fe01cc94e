/*
 * Binds ten view fields of an OffCourseListActivity by looking up each id inside a source view,
 * casting each one except line to its declared widget type. Unlike the other binding class, it
 * attaches no click listeners; the activity sets those itself in onCreate. unbind clears the
 * target reference first and then nulls every field, and calling it a second time throws
 * IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.R;

public class OffCourseListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeat unbind is detected.
   */
  public OffCourseListActivity target;

  public OffCourseListActivity_ViewBinding(OffCourseListActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // The divider is bound as a plain View with no cast, matching the activity's field type.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.slTabLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sl_tab_layout, source, "field 'slTabLayout'"), R.id.sl_tab_layout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vp = ViewFinder.castView(ViewFinder.findRequiredView(R.id.vp, source, "field 'vp'"), R.id.vp, "field 'vp'", ViewPager.class);
    target.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, source, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'", TextView.class);
    target.flCourseSize = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fl_course_size, source, "field 'flCourseSize'"), R.id.fl_course_size, "field 'flCourseSize'", FrameLayout.class);
    target.tvEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_empty, source, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // tvLeftTitle is bound here like the others, but its click listener is set later in the
    // activity's onCreate.
    target.tvLeftTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Reads the target into a local before clearing this.target. The check fails only on a second
    // call, so the field nulling below runs at most once.
    OffCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.slTabLayout = null;
    target.vp = null;
    target.tvDes = null;
    target.flCourseSize = null;
    target.tvEmpty = null;
    target.tvLeftTitle = null;
  }
}
