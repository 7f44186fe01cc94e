/*
 * Connects the seven @BindView fields of AgreementRevisited2Activity to the views with matching
 * ids under a root view, and clears them again. The constructor uses findRequiredView for each id
 * and castView to convert each result to its field type. unbind clears target first, then nulls
 * the same fields, and it throws if called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class AgreementRevisited2Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until the first unbind; the guard in unbind checks for the null that call
   * leaves behind.
   */
  public AgreementRevisited2Activity target;

  public AgreementRevisited2Activity_ViewBinding(AgreementRevisited2Activity target,
      View source) {
    this.target = target;

    // Each line finds a required view by id under source and casts it to the field's declared
    // type, passing the id and a field label to both calls.
    target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.ivAvatar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_avatar, source, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvWechat = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_wechat, source, "field 'tvWechat'"), R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // The id iv_qc fills the field ivQc; a rename must stay consistent with the @BindView
    // annotation and the layout.
    target.ivQc = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_qc, source, "field 'ivQc'"), R.id.iv_qc, "field 'ivQc'", ImageView.class);
    target.tvSave = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_save, source, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public final void unbind() {
    AgreementRevisited2Activity target = this.target;
    // Any unbind after the first stops here, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's hold on the views, covering the same seven fields bound in
    // the constructor.
    target.ivBack = null;
    target.tvTitile = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvWechat = null;
    target.ivQc = null;
    target.tvSave = null;
  }
}
