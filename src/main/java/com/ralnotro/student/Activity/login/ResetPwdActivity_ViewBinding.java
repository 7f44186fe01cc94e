/*
 * Connects ResetPwdActivity's @BindView fields and its onClick handler to an inflated view tree,
 * and undoes that connection. The constructor looks up each id under source and casts it to the
 * field's type. For the nine clickable ids it also keeps the view and installs a listener that
 * forwards to target.onClick. unbind clears the fields, removes those listeners and drops the
 * references, and a second unbind throws.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

/**
 * ButterKnife.bind in the activity's onCreate creates an instance of this class, which is returned
 * as the Unbinder that onDestroy later calls.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and so marks whether this binding has already been undone.
   */
  public ResetPwdActivity target;

  /**
   * The clickable views are kept in their own fields because unbind must remove their listeners
   * after it has already cleared the activity's matching fields.
   */
  public View viewIvBack;

  public View viewIvClosePhone;

  public View viewRlCloseCode;

  public View viewTvGetCode;

  public View viewRlClearPwd;

  public View viewIvShowPwd;

  public View viewRlClearPwd2;

  public View viewIvShowPwd2;

  public View viewTvResetPwd;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable id, holding the found view long enough to cast
    // it, store it and attach its listener.
    View view;
    // findRequiredView fails when the id is absent under source, and the quoted text names the
    // field for that error, so a layout missing any of these ids fails at bind time.
    target.llOneOauth = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.ll_one_oauth, source, "field 'llOneOauth'"), R.id.ll_one_oauth, "field 'llOneOauth'", LinearLayout.class);
    view = binding.ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    target.ivBack = binding.ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every clickable id gets the same forwarding listener, so all clicks end in the activity's
    // single switch, where ClickThrottle applies its own repeat check.
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast, and no view reference is kept for
    // them here.
    target.tvTopTitle = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.tv_top_title, source, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.etUserPhone = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.et_user_phone, source, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", NumberFormatEditText.class);
    target.etUserCode = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.et_user_code, source, "field 'etUserCode'"), R.id.et_user_code, "field 'etUserCode'", EditText.class);
    view = binding.ViewFinder.findRequiredView(R.id.iv_close_phone, source, "field 'ivClosePhone' and method 'onClick'");
    target.ivClosePhone = binding.ViewFinder.castView(view, R.id.iv_close_phone, "field 'ivClosePhone'", ImageView.class);
    viewIvClosePhone = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = binding.ViewFinder.findRequiredView(R.id.rl_close_code, source, "field 'rlCloseCode' and method 'onClick'");
    target.rlCloseCode = binding.ViewFinder.castView(view, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
    viewRlCloseCode = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = binding.ViewFinder.findRequiredView(R.id.tv_get_code, source, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = binding.ViewFinder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field is bound here, but its masking is switched at runtime by
    // togglePwdVisibility.
    target.etUserPwd = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.et_user_pwd, source, "field 'etUserPwd'"), R.id.et_user_pwd, "field 'etUserPwd'", EditText.class);
    view = binding.ViewFinder.findRequiredView(R.id.rl_clear_pwd, source, "field 'rlClearPwd' and method 'onClick'");
    target.rlClearPwd = binding.ViewFinder.castView(view, R.id.rl_clear_pwd, "field 'rlClearPwd'", RelativeLayout.class);
    viewRlClearPwd = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = binding.ViewFinder.findRequiredView(R.id.iv_show_pwd, source, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = binding.ViewFinder.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    viewIvShowPwd = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserPwd2 = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.et_user_pwd2, source, "field 'etUserPwd2'"), R.id.et_user_pwd2, "field 'etUserPwd2'", EditText.class);
    view = binding.ViewFinder.findRequiredView(R.id.rl_clear_pwd2, source, "field 'rlClearPwd2' and method 'onClick'");
    target.rlClearPwd2 = binding.ViewFinder.castView(view, R.id.rl_clear_pwd2, "field 'rlClearPwd2'", RelativeLayout.class);
    viewRlClearPwd2 = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = binding.ViewFinder.findRequiredView(R.id.iv_show_pwd2, source, "field 'ivShowPwd2' and method 'onClick'");
    target.ivShowPwd2 = binding.ViewFinder.castView(view, R.id.iv_show_pwd2, "field 'ivShowPwd2'", ImageView.class);
    viewIvShowPwd2 = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = binding.ViewFinder.findRequiredView(R.id.tv_reset_pwd, source, "field 'tvResetPwd' and method 'onClick'");
    target.tvResetPwd = binding.ViewFinder.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    viewTvResetPwd = view;
    view.setOnClickListener(new binding.DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    ResetPwdActivity target = this.target;
    // Checking and clearing target first means a second unbind throws here before touching any
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, which is why ResetPwdHandler
    // checks ivClosePhone before using any view.
    target.llOneOauth = null;
    target.ivBack = null;
    target.tvTopTitle = null;
    target.etUserPhone = null;
    target.etUserCode = null;
    target.ivClosePhone = null;
    target.rlCloseCode = null;
    target.tvGetCode = null;
    target.etUserPwd = null;
    target.rlClearPwd = null;
    target.ivShowPwd = null;
    target.etUserPwd2 = null;
    target.rlClearPwd2 = null;
    target.ivShowPwd2 = null;
    target.tvResetPwd = null;

    // Each listener holds a reference to target, so it is removed before the view reference is
    // dropped, leaving the views with no path back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvClosePhone.setOnClickListener(null);
    viewIvClosePhone = null;
    viewRlCloseCode.setOnClickListener(null);
    viewRlCloseCode = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewRlClearPwd.setOnClickListener(null);
    viewRlClearPwd = null;
    viewIvShowPwd.setOnClickListener(null);
    viewIvShowPwd = null;
    viewRlClearPwd2.setOnClickListener(null);
    viewRlClearPwd2 = null;
    viewIvShowPwd2.setOnClickListener(null);
    viewIvShowPwd2 = null;
    viewTvResetPwd.setOnClickListener(null);
    viewTvResetPwd = null;
  }
}
