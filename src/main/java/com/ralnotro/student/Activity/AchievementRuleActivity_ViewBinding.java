/*
 * Binds AchievementRuleActivity's views for ButterKnife. The constructor finds each required view
 * under source and stores it in the activity's field, casting all of them except line, which stays
 * a plain View. Back-icon clicks go to the no-argument onViewClicked. unbind nulls those fields
 * and removes the back listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class AchievementRuleActivity_ViewBinding implements Unbinder {
  public AchievementRuleActivity target;

  /**
   * Only the back icon has a listener, so it is the one view kept here for unbind to detach.
   */
  public View ivBackView;

  public AchievementRuleActivity_ViewBinding(final AchievementRuleActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.lvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'lvList'"), R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  public final void unbind() {
    AchievementRuleActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.lvList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
