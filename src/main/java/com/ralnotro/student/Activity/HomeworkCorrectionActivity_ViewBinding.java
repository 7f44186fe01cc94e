/*
 * Binds HomeworkCorrectionActivity's views by id, setting each of its sixteen @BindView fields,
 * and sends taps on four of them (back icon, right icon, left title and right title) to the single
 * onViewClicked(View) handler, which tells them apart by view id. Each findRequiredView call needs
 * its id in the source tree, and castView then checks the view type. unbind nulls every bound
 * field, detaches the four click listeners and may be called only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class HomeworkCorrectionActivity_ViewBinding implements Unbinder {
  private HomeworkCorrectionActivity target;

  /**
   * These four fields each hold a clickable view only so unbind can remove its listener; the other
   * bound views get no listener and need no field.
   */
  private View viewBack;

  private View viewCloseRight;

  private View viewRightTitle;

  private View viewLeftTitle;

  public HomeworkCorrectionActivity_ViewBinding(final HomeworkCorrectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // Each debounced listener passes the tapped view through, and onViewClicked branches on that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout id iv_close_right fills ivRight; onViewClicked matches this id to open the picture
    // selector.
    view = Utils.findRequiredView(source, R.id.iv_close_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_close_right, "field 'ivRight'", ImageView.class);
    viewCloseRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is tv_titile while the field is tvTitle.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.llRight = Utils.castView(Utils.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // tv_left_title fills tvReviewAgain and, in onViewClicked, opens the re-correct dialog;
    // tv_right_title below fills tvRight and requests the next item.
    view = Utils.findRequiredView(source, R.id.tv_left_title, "field 'tvReviewAgain' and method 'onViewClicked'");
    target.tvReviewAgain = Utils.castView(view, R.id.tv_left_title, "field 'tvReviewAgain'", TextView.class);
    viewLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right_title, "field 'tvRight'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid lives under rv_homework_list, and the comment field under et_content.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_homework_list, "field 'rvList'"), R.id.rv_homework_list, "field 'rvList'", RecyclerView.class);
    target.etComment = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etComment'"), R.id.et_content, "field 'etComment'", EditText.class);
    target.etScore = Utils.castView(Utils.findRequiredView(source, R.id.et_score, "field 'etScore'"), R.id.et_score, "field 'etScore'", EditText.class);
    target.rejectSwitch = Utils.castView(Utils.findRequiredView(source, R.id.reject_switch, "field 'rejectSwitch'"), R.id.reject_switch, "field 'rejectSwitch'", SwitchCompat.class);
    target.excellentSwitch = Utils.castView(Utils.findRequiredView(source, R.id.excellent_switch, "field 'excellentSwitch'"), R.id.excellent_switch, "field 'excellentSwitch'", SwitchCompat.class);
    target.tvScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvFinish = Utils.castView(Utils.findRequiredView(source, R.id.btn_correction_finish, "field 'tvFinish'"), R.id.btn_correction_finish, "field 'tvFinish'", TextView.class);
    target.tvReject = Utils.castView(Utils.findRequiredView(source, R.id.btn_reject, "field 'tvReject'"), R.id.btn_reject, "field 'tvReject'", TextView.class);
    target.llExcellent = Utils.castView(Utils.findRequiredView(source, R.id.ll_excellent, "field 'llExcellent'"), R.id.ll_excellent, "field 'llExcellent'", LinearLayout.class);
    target.llScore = Utils.castView(Utils.findRequiredView(source, R.id.ll_score, "field 'llScore'"), R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkCorrectionActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.llRight = null;
    target.tvReviewAgain = null;
    target.tvRight = null;
    target.rvList = null;
    target.etComment = null;
    target.etScore = null;
    target.rejectSwitch = null;
    target.excellentSwitch = null;
    target.tvScore = null;
    target.tvFinish = null;
    target.tvReject = null;
    target.llExcellent = null;
    target.llScore = null;

    // Listeners are removed before the fields are dropped, since these fields are the only
    // remaining references to the clickable views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCloseRight.setOnClickListener(null);
    viewCloseRight = null;
    viewLeftTitle.setOnClickListener(null);
    viewLeftTitle = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
