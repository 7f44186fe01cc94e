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
import com.ralnotro.student.R;

/**
 * Binds the correction screen's views. The four clickable views all forward to
 * onViewClicked(View), which dispatches on the view id, so each id here must match a branch there.
 */
public class HomeworkCorrectionActivity_ViewBinding implements Unbinder {
  private HomeworkCorrectionActivity target;

  private View viewBack;

  private View viewCloseRight;

  private View viewRightTitle;

  private View viewLeftTitle;

  public HomeworkCorrectionActivity_ViewBinding(final HomeworkCorrectionActivity target,
      View source) {
    this.target = target;

    View view;
    view = a3.d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = a3.d_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRight is bound to iv_close_right, and onViewClicked checks that same id to open the
    // picture selector.
    view = a3.d_2.b(R.id.iv_close_right, source, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = a3.d_2.a(view, R.id.iv_close_right, "field 'ivRight'", ImageView.class);
    viewCloseRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_titile must match the layout's spelling of the id, not the field name.
    target.tvTitle = a3.d_2.a(a3.d_2.b(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.llRight = a3.d_2.a(a3.d_2.b(R.id.ll_right, source, "field 'llRight'"), R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // tvReviewAgain is bound to tv_left_title and tvRight to tv_right_title. A renamed id must
    // change here, in the layout and in onViewClicked.
    view = a3.d_2.b(R.id.tv_left_title, source, "field 'tvReviewAgain' and method 'onViewClicked'");
    target.tvReviewAgain = a3.d_2.a(view, R.id.tv_left_title, "field 'tvReviewAgain'", TextView.class);
    viewLeftTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = a3.d_2.b(R.id.tv_right_title, source, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = a3.d_2.a(view, R.id.tv_right_title, "field 'tvRight'", TextView.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = a3.d_2.a(a3.d_2.b(R.id.rv_homework_list, source, "field 'rvList'"), R.id.rv_homework_list, "field 'rvList'", RecyclerView.class);
    target.etComment = a3.d_2.a(a3.d_2.b(R.id.et_content, source, "field 'etComment'"), R.id.et_content, "field 'etComment'", EditText.class);
    target.etScore = a3.d_2.a(a3.d_2.b(R.id.et_score, source, "field 'etScore'"), R.id.et_score, "field 'etScore'", EditText.class);
    target.rejectSwitch = a3.d_2.a(a3.d_2.b(R.id.reject_switch, source, "field 'rejectSwitch'"), R.id.reject_switch, "field 'rejectSwitch'", SwitchCompat.class);
    target.excellentSwitch = a3.d_2.a(a3.d_2.b(R.id.excellent_switch, source, "field 'excellentSwitch'"), R.id.excellent_switch, "field 'excellentSwitch'", SwitchCompat.class);
    target.tvScore = a3.d_2.a(a3.d_2.b(R.id.tv_score, source, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvFinish = a3.d_2.a(a3.d_2.b(R.id.btn_correction_finish, source, "field 'tvFinish'"), R.id.btn_correction_finish, "field 'tvFinish'", TextView.class);
    target.tvReject = a3.d_2.a(a3.d_2.b(R.id.btn_reject, source, "field 'tvReject'"), R.id.btn_reject, "field 'tvReject'", TextView.class);
    target.llExcellent = a3.d_2.a(a3.d_2.b(R.id.ll_excellent, source, "field 'llExcellent'"), R.id.ll_excellent, "field 'llExcellent'", LinearLayout.class);
    target.llScore = a3.d_2.a(a3.d_2.b(R.id.ll_score, source, "field 'llScore'"), R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  /**
   * May run only once. A second call throws.
   */
  @Override
  public void unbind() {
    HomeworkCorrectionActivity target = this.target;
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

    // The four listeners capture target, and they are kept in fields only so they can be cleared
    // here.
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
