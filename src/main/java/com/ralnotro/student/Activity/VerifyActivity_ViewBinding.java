/*
 * Looks up each required view of a VerifyActivity layout by id, casts it to the expected widget
 * type and stores it in the activity's fields, and attaches click listeners to four of those
 * views. The constructor must run after the activity's content view exists, because ButterKnife's
 * findRequiredView throws when an id is absent. unbind then undoes the binding exactly once: it
 * clears the fields and detaches the listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings are already cleared.
   */
  public VerifyActivity target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  public View viewIvBack;

  public View viewTvGetVerifyCode;

  public View viewBtRegister;

  public View viewIvCleanPhone;

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each clickable view gets its own debounced forwarder, and all four call the same
    // onViewClicked with the clicked view, so one handler can branch on the view's id.
    view.setOnClickListener(new VerifyBackListener(target));
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.et_username = Utils.castView(Utils.findRequiredView(source, R.id.et_username, "field 'et_username'"), R.id.et_username, "field 'et_username'", TextView.class);
    target.lletVerifyCode = Utils.castView(Utils.findRequiredView(source, R.id.ll_et_verify_code, "field 'lletVerifyCode'"), R.id.ll_et_verify_code, "field 'lletVerifyCode'", LinearLayout.class);
    target.etVerifyCode = Utils.castView(Utils.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'"), R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    viewTvGetVerifyCode = view;
    view.setOnClickListener(new VerifyGetCodeListener(target));
    target.etNewPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.tvPasswordNumLimit = Utils.castView(Utils.findRequiredView(source, R.id.tv_password_num_limit, "field 'tvPasswordNumLimit'"), R.id.tv_password_num_limit, "field 'tvPasswordNumLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", TextView.class);
    viewBtRegister = view;
    view.setOnClickListener(new VerifyRegisterListener(target));
    view = Utils.findRequiredView(source, R.id.iv_clean_phone, "field 'ivCleanPhone' and method 'onViewClicked'");
    target.ivCleanPhone = Utils.castView(view, R.id.iv_clean_phone, "field 'ivCleanPhone'", ImageView.class);
    viewIvCleanPhone = view;
    view.setOnClickListener(new VerifyCleanPhoneListener(target));
    target.tvVoice = Utils.castView(Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice'"), R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.llVoice = Utils.castView(Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice'"), R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    VerifyActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.et_username = null;
    target.lletVerifyCode = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etNewPassword = null;
    target.tvPasswordNumLimit = null;
    target.btRegister = null;
    target.ivCleanPhone = null;
    target.tvVoice = null;
    target.llVoice = null;

    // Removing the listeners drops their references to the activity, so views that outlive this
    // binding no longer keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetVerifyCode.setOnClickListener(null);
    viewTvGetVerifyCode = null;
    viewBtRegister.setOnClickListener(null);
    viewBtRegister = null;
    viewIvCleanPhone.setOnClickListener(null);
    viewIvCleanPhone = null;
  }
}
