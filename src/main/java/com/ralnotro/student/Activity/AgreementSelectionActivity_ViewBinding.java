/*
 * Connects the eight @BindView fields of AgreementSelectionActivity to the views with matching ids
 * under a root view, and clears them again. The constructor runs one required lookup and one cast
 * per field. unbind clears target first and then nulls the same eight fields, and a second call
 * throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class AgreementSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null as already unbound.
   */
  public AgreementSelectionActivity target;

  /**
   * source must already hold the inflated layout, because every lookup here is for a required
   * view.
   */
  public AgreementSelectionActivity_ViewBinding(AgreementSelectionActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The id tv_titile fills the field tvTitle; renaming either one needs matching changes here,
    // in the @BindView annotation, and in the layout.
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_money, source, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The three retake lines are bound one by one; the activity fills them only when its reLearn
    // list has exactly three entries.
    target.tvReLearn1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_reLearn1, source, "field 'tvReLearn1'"), R.id.tv_reLearn1, "field 'tvReLearn1'", TextView.class);
    target.tvReLearn2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_reLearn2, source, "field 'tvReLearn2'"), R.id.tv_reLearn2, "field 'tvReLearn2'", TextView.class);
    target.tvReLearn3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_reLearn3, source, "field 'tvReLearn3'"), R.id.tv_reLearn3, "field 'tvReLearn3'", TextView.class);
    target.rlRevisited = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_revisited, source, "field 'rlRevisited'"), R.id.rl_revisited, "field 'rlRevisited'", RelativeLayout.class);
    // The last of eight bound fields, and unbind clears the same eight.
    target.rlRefund = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_refund, source, "field 'rlRefund'"), R.id.rl_refund, "field 'rlRefund'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    AgreementSelectionActivity target = this.target;
    // Every call after the first ends here, because the previous call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's references to the views bound in the constructor.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvReLearn1 = null;
    target.tvReLearn2 = null;
    target.tvReLearn3 = null;
    target.rlRevisited = null;
    target.rlRefund = null;
  }
}
