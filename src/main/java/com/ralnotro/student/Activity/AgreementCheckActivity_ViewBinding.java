/*
 * Connects every view field that AgreementCheckActivity marks with @BindView to the view with the
 * matching id under a given root view, and clears those fields again. The constructor runs one
 * lookup and cast per field, and unbind nulls the same fields. Between construction and unbind the
 * instance holds the activity in target. Calling unbind a second time throws, because the first
 * call already cleared target.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class AgreementCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on this null to detect that
   * the bindings were already cleared.
   */
  public AgreementCheckActivity target;

  /**
   * source must already contain the inflated layout, since every lookup here is for a required
   * view.
   */
  public AgreementCheckActivity_ViewBinding(AgreementCheckActivity target, View source) {
    this.target = target;

    // Each line follows the same two steps: findRequiredView locates the id under source, then
    // castView converts the result to the field's declared type. Both calls also receive the id
    // and a label naming the field.
    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The layout id is spelled tv_titile while the field is tvTitle; renaming either one means
    // changing this line, the matching @BindView, and the layout.
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.layout_report_not_start = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_not_start, source, "field 'layout_report_not_start'"), R.id.id_report_not_start, "field 'layout_report_not_start'", LinearLayout.class);
    target.tv_report_time = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_time, source, "field 'tv_report_time'"), R.id.id_report_time, "field 'tv_report_time'", TextView.class);
    target.layout_report_start = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_start, source, "field 'layout_report_start'"), R.id.id_report_start, "field 'layout_report_start'", LinearLayout.class);
    target.tv_student_name = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_student_name, source, "field 'tv_student_name'"), R.id.id_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_student_id = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_student_id, source, "field 'tv_student_id'"), R.id.id_student_id, "field 'tv_student_id'", TextView.class);
    // Field names and ids do not always match, for example id_list_report fills subject_list, so
    // search by id when changing the layout.
    target.subject_list = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_list_report, source, "field 'subject_list'"), R.id.id_list_report, "field 'subject_list'", RecyclerView.class);
    target.iv_report_status = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_status_img, source, "field 'iv_report_status'"), R.id.id_report_status_img, "field 'iv_report_status'", ImageView.class);
    target.tv_report_status = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_status, source, "field 'tv_report_status'"), R.id.id_report_status, "field 'tv_report_status'", TextView.class);
    target.layout_report_perfect = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_perfect, source, "field 'layout_report_perfect'"), R.id.id_report_perfect, "field 'layout_report_perfect'", LinearLayout.class);
    target.tv_course = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_course_id, source, "field 'tv_course'"), R.id.id_course_id, "field 'tv_course'", TextView.class);
    target.layout_report_not_pass = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_not_pass, source, "field 'layout_report_not_pass'"), R.id.id_report_not_pass, "field 'layout_report_not_pass'", LinearLayout.class);
    target.tv_your_red_num = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_your_red_flow_num, source, "field 'tv_your_red_num'"), R.id.id_your_red_flow_num, "field 'tv_your_red_num'", TextView.class);
    target.tv_report_red_num = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_red_flow_num, source, "field 'tv_report_red_num'"), R.id.id_report_red_flow_num, "field 'tv_report_red_num'", TextView.class);
    target.iv_red_flow_img = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_request_red_flow_img, source, "field 'iv_red_flow_img'"), R.id.id_report_request_red_flow_img, "field 'iv_red_flow_img'", ImageView.class);
    target.tv_red_flow = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_request_red_flow, source, "field 'tv_red_flow'"), R.id.id_report_request_red_flow, "field 'tv_red_flow'", TextView.class);
    target.tv_report_result = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_report_result, source, "field 'tv_report_result'"), R.id.id_report_result, "field 'tv_report_result'", TextView.class);
    target.tv_next = ViewFinder.castView(ViewFinder.findRequiredView(R.id.id_next, source, "field 'tv_next'"), R.id.id_next, "field 'tv_next'", TextView.class);
    // This is the last of 20 bound fields, and unbind clears the same 20; a field added to the
    // activity needs a line in both methods.
    target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sv_scrollview, source, "field 'scrollView'"), R.id.sv_scrollview, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public final void unbind() {
    // A local copy is taken so that the fields can still be reached after this.target is set to
    // null below.
    AgreementCheckActivity target = this.target;
    // Guards against a second unbind. Because of the null assignment below, every call after the
    // first ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a failure partway through still counts as
    // unbound.
    this.target = null;

    // Nulling each view field releases the activity's references to views from the layout after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.layout_report_not_start = null;
    target.tv_report_time = null;
    target.layout_report_start = null;
    target.tv_student_name = null;
    target.tv_student_id = null;
    target.subject_list = null;
    target.iv_report_status = null;
    target.tv_report_status = null;
    target.layout_report_perfect = null;
    target.tv_course = null;
    target.layout_report_not_pass = null;
    target.tv_your_red_num = null;
    target.tv_report_red_num = null;
    target.iv_red_flow_img = null;
    target.tv_red_flow = null;
    target.tv_report_result = null;
    target.tv_next = null;
    target.scrollView = null;
  }
}
