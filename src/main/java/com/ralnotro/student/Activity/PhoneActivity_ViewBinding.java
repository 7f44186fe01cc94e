/*
 * Connects a PhoneActivity to the views in its layout and later undoes that connection. The
 * constructor looks up each required view by resource id under source and casts it into the
 * matching target field. For the five clickable views it also keeps the view in a field of its own
 * and attaches a listener object that calls back into the activity. unbind reverses all of this:
 * it clears every target field, then detaches and forgets the five listeners. It may run only once
 * per binding, because target is nulled on the first call.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public PhoneActivity target;

  /**
   * The five View fields keep the clickable views so unbind can still remove their listeners after
   * the target's own fields have been cleared.
   */
  public View backView;

  public View closeNewPhoneView;

  public View getNewCodeView;

  public View closeNewCodeView;

  public View submitView;

  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field, stored
    // in this binding, and then given its listener.
    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.etOldPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_old_phone, source, "field 'etOldPhone'"), R.id.et_user_old_phone, "field 'etOldPhone'", NumberFormatEditText.class);
    target.ivCloseOldPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_close_old_phone, source, "field 'ivCloseOldPhone'"), R.id.iv_close_old_phone, "field 'ivCloseOldPhone'", ImageView.class);
    target.etNewPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_new_phone, source, "field 'etNewPhone'"), R.id.et_user_new_phone, "field 'etNewPhone'", NumberFormatEditText.class);
    view = ViewFinder.findRequiredView(R.id.iv_close_new_phone, source, "field 'ivCloseNewPhone' and method 'onClick'");
    target.ivCloseNewPhone = ViewFinder.castView(view, R.id.iv_close_new_phone, "field 'ivCloseNewPhone'", ImageView.class);
    closeNewPhoneView = view;
    view.setOnClickListener(new CloseNewPhoneClickListener(target));
    target.etNewCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_new_code, source, "field 'etNewCode'"), R.id.et_user_new_code, "field 'etNewCode'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.tv_get_new_code, source, "field 'tvGetNewCode' and method 'onClick'");
    target.tvGetNewCode = ViewFinder.castView(view, R.id.tv_get_new_code, "field 'tvGetNewCode'", TextView.class);
    getNewCodeView = view;
    view.setOnClickListener(new GetNewCodeClickListener(target));
    view = ViewFinder.findRequiredView(R.id.rl_close_new_code, source, "field 'rlCloseNewCode' and method 'onClick'");
    target.rlCloseNewCode = ViewFinder.castView(view, R.id.rl_close_new_code, "field 'rlCloseNewCode'", RelativeLayout.class);
    closeNewCodeView = view;
    view.setOnClickListener(new CloseNewCodeClickListener(target));
    // The submit control is looked up by id tv_update_phone, but it fills the target's tvSubmit
    // field.
    view = ViewFinder.findRequiredView(R.id.tv_update_phone, source, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = ViewFinder.castView(view, R.id.tv_update_phone, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(target));
  }

  @Override
  public final void unbind() {
    PhoneActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails with
    // IllegalStateException instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etOldPhone = null;
    target.ivCloseOldPhone = null;
    target.etNewPhone = null;
    target.ivCloseNewPhone = null;
    target.etNewCode = null;
    target.tvGetNewCode = null;
    target.rlCloseNewCode = null;
    target.tvSubmit = null;

    // Listeners are detached through the stored views rather than the target's fields, since those
    // were just set to null. Each stored reference is then dropped.
    backView.setOnClickListener(null);
    backView = null;
    closeNewPhoneView.setOnClickListener(null);
    closeNewPhoneView = null;
    getNewCodeView.setOnClickListener(null);
    getNewCodeView = null;
    closeNewCodeView.setOnClickListener(null);
    closeNewCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
