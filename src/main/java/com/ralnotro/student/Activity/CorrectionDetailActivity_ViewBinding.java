/*
 * Binds the views of CorrectionDetailActivity's layout to fields of the target activity and clears
 * them again. The constructor finds each required view by id inside source. It casts each one to
 * the field's declared type, except for line, and assigns it directly on the target. unbind must
 * be called at most once: it detaches the target first, then nulls every bound field so the
 * activity no longer holds its views.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnotro.student.R;

public class CorrectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  public CorrectionDetailActivity target;

  public CorrectionDetailActivity_ViewBinding(CorrectionDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is missing from source, and
    // castView throws when the view has another type. The quoted field name appears in those error
    // messages.
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // Stored as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.topLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.topLinearLayout, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.slTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.sl_tab_layout, "field 'slTabLayout'"), R.id.sl_tab_layout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vp = Utils.castView(Utils.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'", ViewPager.class);
    target.tvCommitRatio = Utils.castView(Utils.findRequiredView(source, R.id.tv_commit_ratio, "field 'tvCommitRatio'"), R.id.tv_commit_ratio, "field 'tvCommitRatio'", TextView.class);
    target.tvMaxScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_max_score, "field 'tvMaxScore'"), R.id.tv_max_score, "field 'tvMaxScore'", TextView.class);
    target.tvAverageScore = Utils.castView(Utils.findRequiredView(source, R.id.tv_average_score, "field 'tvAverageScore'"), R.id.tv_average_score, "field 'tvAverageScore'", TextView.class);
    target.tvExcellentCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_excellent_count, "field 'tvExcellentCount'"), R.id.tv_excellent_count, "field 'tvExcellentCount'", TextView.class);
  }

  @Override
  public final void unbind() {
    CorrectionDetailActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.slTabLayout = null;
    target.vp = null;
    target.tvCommitRatio = null;
    target.tvMaxScore = null;
    target.tvAverageScore = null;
    target.tvExcellentCount = null;
  }
}
