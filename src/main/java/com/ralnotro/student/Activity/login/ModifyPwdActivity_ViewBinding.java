/*
 * Connects a ModifyPwdActivity to its inflated layout. The constructor looks up each widget by id
 * in the source view, casts it to its widget class and stores it in the matching activity field.
 * For the nine clickable widgets it also keeps the view in a field of its own and attaches a
 * listener that calls the activity's onClick. unbind undoes this once: it nulls the activity's
 * fields, detaches every listener and drops the kept views, and a second call throws.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared and unbind must throw.
   */
  public ModifyPwdActivity target;

  /**
   * This field and the eight View fields below hold the clickable views, so unbind can still
   * detach their listeners after it has nulled the activity's own widget fields.
   */
  public View backView;

  public View closePhoneView;

  public View closeCodeView;

  public View getCodeView;

  public View modifyPwdView;

  public View clearPwdView;

  public View showPwdView;

  public View clearPwd2View;

  public View showPwd2View;

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: the same View is cast into the activity field, kept in a
    // field here and given its listener.
    View view;
    // Bound with no click listener, so the activity gets only the field.
    target.llOneOauth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_one_oauth, source, "field 'llOneOauth'"), R.id.ll_one_oauth, "field 'llOneOauth'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Every listener here wraps the same target and calls the same onClick, so the activity has to
    // tell the widgets apart by the view it receives.
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$BackClick(target));
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    // Cast to the custom NumberFormatEditText rather than a plain EditText, so the layout entry
    // must be of that class.
    target.etUserPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_phone, source, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", NumberFormatEditText.class);
    target.etUserCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_code, source, "field 'etUserCode'"), R.id.et_user_code, "field 'etUserCode'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.iv_close_phone, source, "field 'ivClosePhone' and method 'onClick'");
    target.ivClosePhone = ViewFinder.castView(view, R.id.iv_close_phone, "field 'ivClosePhone'", ImageView.class);
    closePhoneView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ClosePhoneClick(target));
    view = ViewFinder.findRequiredView(R.id.rl_close_code, source, "field 'rlCloseCode' and method 'onClick'");
    target.rlCloseCode = ViewFinder.castView(view, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
    closeCodeView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$CloseCodeClick(target));
    view = ViewFinder.findRequiredView(R.id.tv_get_code, source, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = ViewFinder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$GetCodeClick(target));
    view = ViewFinder.findRequiredView(R.id.tv_modify_pwd, source, "field 'tvModifyPwd' and method 'onClick'");
    target.tvModifyPwd = ViewFinder.castView(view, R.id.tv_modify_pwd, "field 'tvModifyPwd'", TextView.class);
    modifyPwdView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ModifyPwdClick(target));
    // The two password inputs are bound without listeners; only their clear and show controls
    // react to clicks.
    target.etUserPwd = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_pwd, source, "field 'etUserPwd'"), R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.rl_clear_pwd, source, "field 'rlClearPwd' and method 'onClick'");
    target.rlClearPwd = ViewFinder.castView(view, R.id.rl_clear_pwd, "field 'rlClearPwd'", RelativeLayout.class);
    clearPwdView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ClearPwdClick(target));
    view = ViewFinder.findRequiredView(R.id.iv_show_pwd, source, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = ViewFinder.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    showPwdView = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ShowPwdClick(target));
    target.etUserPwd2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_user_pwd2, source, "field 'etUserPwd2'"), R.id.et_user_pwd2, "field 'etUserPwd2'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.rl_clear_pwd2, source, "field 'rlClearPwd2' and method 'onClick'");
    target.rlClearPwd2 = ViewFinder.castView(view, R.id.rl_clear_pwd2, "field 'rlClearPwd2'", RelativeLayout.class);
    clearPwd2View = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ClearPwd2Click(target));
    view = ViewFinder.findRequiredView(R.id.iv_show_pwd2, source, "field 'ivShowPwd2' and method 'onClick'");
    target.ivShowPwd2 = ViewFinder.castView(view, R.id.iv_show_pwd2, "field 'ivShowPwd2'", ImageView.class);
    showPwd2View = view;
    view.setOnClickListener(new ModifyPwdActivity_ViewBinding$ShowPwd2Click(target));
  }

  @Override
  public final void unbind() {
    ModifyPwdActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeated call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the guard above trips even if a later step
    // throws.
    this.target = null;

    // The activity's widget fields are nulled so it no longer refers to the layout's views once
    // unbound.
    target.llOneOauth = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.etUserPhone = null;
    target.etUserCode = null;
    target.ivClosePhone = null;
    target.rlCloseCode = null;
    target.tvGetCode = null;
    target.tvModifyPwd = null;
    target.etUserPwd = null;
    target.rlClearPwd = null;
    target.ivShowPwd = null;
    target.etUserPwd2 = null;
    target.rlClearPwd2 = null;
    target.ivShowPwd2 = null;

    // Listeners are removed through the kept views because the matching activity fields were
    // already nulled above. Each view is dropped after its listener is cleared.
    backView.setOnClickListener(null);
    backView = null;
    closePhoneView.setOnClickListener(null);
    closePhoneView = null;
    closeCodeView.setOnClickListener(null);
    closeCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    modifyPwdView.setOnClickListener(null);
    modifyPwdView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    clearPwd2View.setOnClickListener(null);
    clearPwd2View = null;
    showPwd2View.setOnClickListener(null);
    showPwd2View = null;
  }
}
