/*
 * Connects the seven @BindView fields of AgreementRefundActivity to their views under a root view,
 * and clears them again. The constructor runs one required lookup and one cast per field. unbind
 * clears target first, then nulls the same seven fields, and it throws if called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class AgreementRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null is what the guard in unbind
   * checks.
   */
  public AgreementRefundActivity target;

  public AgreementRefundActivity_ViewBinding(AgreementRefundActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    // tvTitile reads tv_titile and tvTitle reads tv_title. These are two different views whose
    // names differ by one letter, so check the id when editing either line.
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tvMoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_money, source, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title, source, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOk = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_ok, source, "field 'tvOk'"), R.id.tv_ok, "field 'tvOk'", TextView.class);
    // The last of seven fields bound here, and unbind clears the same seven.
    target.rlOk = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_ok, source, "field 'rlOk'"), R.id.rl_ok, "field 'rlOk'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    AgreementRefundActivity target = this.target;
    // Any unbind after the first ends here, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.ivBack = null;
    target.tvTitile = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOk = null;
    target.rlOk = null;
  }
}
