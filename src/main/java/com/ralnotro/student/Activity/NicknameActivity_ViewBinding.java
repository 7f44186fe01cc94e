/*
 * Binds NicknameActivity's four view fields and routes clicks on the back icon and the save label
 * to the activity's onViewClicked. The clicked view is passed along so the activity can tell them
 * apart by id. Both clickable views are kept so unbind can remove their listeners, and unbind
 * throws if the bindings were already cleared.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.R;

public class NicknameActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  public NicknameActivity target;

  public View ivBackView;

  public View tvLeftTitleView;

  public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners forward the view they receive, and the activity switches on its id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitile = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle' and method 'onViewClicked'");
    target.tvLeftTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    tvLeftTitleView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNickname = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.et_nickname, source, "field 'etNickname'"), R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    NicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.tvLeftTitle = null;
    target.etNickname = null;

    // Listeners are removed through the saved views, not through the target fields that were just
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeftTitleView.setOnClickListener(null);
    tvLeftTitleView = null;
  }
}
