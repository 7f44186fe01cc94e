/*
 * Connects LoginPwdActivity to its inflated layout. The constructor looks up each required view
 * under the source view, casts it and stores it in the activity's fields. For clickable views it
 * also attaches a listener that forwards to activity.onClick, and keeps its own reference to that
 * view. unbind reverses this: it nulls the activity's view fields and detaches each listener. It
 * expects one constructor call followed by at most one unbind, because a second unbind throws
 * IllegalStateException.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  public LoginPwdActivity activity;

  /**
   * The clickable views are stored here as well as in the activity so unbind can remove their
   * listeners. The three views that only take a click (forgot password and both protocol texts)
   * have no activity field, so these fields are the only references to them.
   */
  public View viewIvBack;

  public View viewIvClosePhone;

  public View viewRlClosePwd;

  public View viewIvShowPwd;

  public View viewTvLogin;

  public View viewTvForgotPassword;

  public View viewTvProtocol;

  public View viewTvProtocol2;

  /**
   * The string given with each lookup names the field and/or method that the view serves. Each
   * view is cast to the exact widget type its activity field declares.
   */
  public LoginPwdActivity_ViewBinding(LoginPwdActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.llOneOauth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_one_oauth, source, "field 'llOneOauth'"), R.id.ll_one_oauth, "field 'llOneOauth'", LinearLayout.class);
    activity.llAgreePro = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_agree_protocol, source, "field 'llAgreePro'"), R.id.ll_agree_protocol, "field 'llAgreePro'", LinearLayout.class);
    // The single local `view` is reused, so one lookup both fills the activity field and receives
    // the listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    activity.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new BackClickListener(activity));
    // The phone input is cast to the custom NumberFormatEditText, not to a plain EditText.
    activity.etUserPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_phone, source, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", NumberFormatEditText.class);
    activity.etUserPwd = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_pwd, source, "field 'etUserPwd'"), R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.iv_close_phone, source, "field 'ivClosePhone' and method 'onClick'");
    activity.ivClosePhone = ViewFinder.castView(view, R.id.iv_close_phone, "field 'ivClosePhone'", ImageView.class);
    viewIvClosePhone = view;
    view.setOnClickListener(new ClosePhoneClickListener(activity));
    view = ViewFinder.findRequiredView(R.id.rl_close_pwd, source, "field 'rlClosePwd' and method 'onClick'");
    activity.rlClosePwd = ViewFinder.castView(view, R.id.rl_close_pwd, "field 'rlClosePwd'", RelativeLayout.class);
    viewRlClosePwd = view;
    view.setOnClickListener(new ClosePwdClickListener(activity));
    view = ViewFinder.findRequiredView(R.id.iv_show_pwd, source, "field 'ivShowPwd' and method 'onClick'");
    activity.ivShowPwd = ViewFinder.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    viewIvShowPwd = view;
    view.setOnClickListener(new ShowPwdClickListener(activity));
    view = ViewFinder.findRequiredView(R.id.tv_login, source, "field 'tvLogin' and method 'onClick'");
    activity.tvLogin = ViewFinder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new LoginClickListener(activity));
    activity.cbProtocol = ViewFinder.castView(ViewFinder.findRequiredView(R.id.cb_login_protocol, source, "field 'cbProtocol'"), R.id.cb_login_protocol, "field 'cbProtocol'", CheckBox.class);
    // From here on, views are found only to attach listeners; the activity gets no field for them.
    view = ViewFinder.findRequiredView(R.id.tv_forgot_password, source, "method 'onClick'");
    viewTvForgotPassword = view;
    view.setOnClickListener(new ForgotPasswordClickListener(activity));
    view = ViewFinder.findRequiredView(R.id.tv_protocol, source, "method 'onClick'");
    viewTvProtocol = view;
    view.setOnClickListener(new ProtocolClickListener(activity));
    view = ViewFinder.findRequiredView(R.id.tv_protocol2, source, "method 'onClick'");
    viewTvProtocol2 = view;
    view.setOnClickListener(new Protocol2ClickListener(activity));
  }

  @Override
  public final void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.activity is
    // nulled.
    LoginPwdActivity activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This field is nulled before anything else, so the guard above rejects any later call.
    this.activity = null;
    activity.llOneOauth = null;
    activity.llAgreePro = null;
    activity.ivBack = null;
    activity.etUserPhone = null;
    activity.etUserPwd = null;
    activity.ivClosePhone = null;
    activity.rlClosePwd = null;
    activity.ivShowPwd = null;
    activity.tvLogin = null;
    activity.cbProtocol = null;
    // Removing each listener drops the view's link to a listener that holds the activity; the
    // stored view reference is then released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClosePhone.setOnClickListener(null);
    viewIvClosePhone = null;
    viewRlClosePwd.setOnClickListener(null);
    viewRlClosePwd = null;
    viewIvShowPwd.setOnClickListener(null);
    viewIvShowPwd = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewTvProtocol2.setOnClickListener(null);
    viewTvProtocol2 = null;
  }
}
