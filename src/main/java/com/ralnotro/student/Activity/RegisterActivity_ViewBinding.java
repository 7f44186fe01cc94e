/*
 * Binds the register screen's views to RegisterActivity fields and wires their click listeners,
 * and later undoes both. The constructor finds each required view in source and casts it into the
 * target's matching field. For the back, login and forgot-password views it also keeps the raw
 * view and attaches a listener built around the target. unbind must run only once after
 * construction: it clears every target field and detaches those three listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.Utils;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Kept here so unbind can remove the listener after the target's field has been nulled; the same
   * holds for the two fields below.
   */
  public View ivBackView;

  public View btLoginView;

  public View tvForgetPasswordView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and reused for the field, the kept reference and its
    // listener.
    view = Utils.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(target));
    target.tvTitile = Utils.castView(Utils.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.etPassword = Utils.castView(Utils.findRequiredView(R.id.et_password, source, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
    target.pswRelativelayout = Utils.castView(Utils.findRequiredView(R.id.rl_psw, source, "field 'pswRelativelayout'"), R.id.rl_psw, "field 'pswRelativelayout'", RelativeLayout.class);
    view = Utils.findRequiredView(R.id.bt_login, source, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginView = view;
    // The login and forgot-password listeners both forward the clicked view to onViewClicked, so
    // one method serves several views.
    view.setOnClickListener(new LoginClickListener(target));
    view = Utils.findRequiredView(R.id.tv_forget_password, source, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new ForgetPasswordClickListener(target));
  }

  @Override
  public final void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran; target is nulled before the fields are cleared, so a
    // repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.etPassword = null;
    target.pswRelativelayout = null;
    target.btLogin = null;
    target.tvForgetPassword = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
