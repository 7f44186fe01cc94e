/*
 * Wires the HomeworkActivity layout's views into the activity's fields and sends back-icon taps to
 * its no-argument onViewClicked, then undoes that wiring on unbind. Every lookup is required, so
 * the source tree must contain each listed id, and unbind may run only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class HomeworkActivity_ViewBinding implements Unbinder {
  private HomeworkActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back icon.
   */
  private View viewBack;

  public HomeworkActivity_ViewBinding(final HomeworkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The tapped view passed to doClick is dropped because the target's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.lvList = Utils.castView(Utils.findRequiredView(source, R.id.lv_list, "field 'lvList'"), R.id.lv_list, "field 'lvList'", ListView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.lvList = null;
    target.line = null;
    target.topLinearLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
