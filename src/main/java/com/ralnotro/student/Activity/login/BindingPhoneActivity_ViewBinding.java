/*
 * Finds the phone-binding screen's views inside a root view, casts them, stores them in the
 * activity's fields and attaches click handlers, then undoes all of that in unbind. The
 * constructor does every lookup up front, so a missing or wrongly typed view fails at construction
 * rather than at first use. Six clickable views are also kept in this object so unbind can detach
 * their listeners. Each listener holds the activity and forwards to its single onViewClicked
 * method. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public BindingPhoneActivity target;

  /**
   * This and the next five view fields exist only so unbind can remove each click listener; they
   * refer to the same objects as the activity's fields where one exists.
   */
  public View ivBackView;

  public View rlClosePhoneView;

  public View rlCloseCodeView;

  public View tvGetCodeView;

  public View tvLoginView;

  /**
   * The voice-code view has no matching activity field, so this is the only reference to it that
   * unbind can reach.
   */
  public View tvVoiceCodeView;

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the given class; the quoted text names the field in that error.
    target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btBinding = Utils.castView(Utils.findRequiredView(source, R.id.bt_binding, "field 'btBinding'"), R.id.bt_binding, "field 'btBinding'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The description names both the field and the click handler, so an error for a missing view
    // says what depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(target));
    // The layout must place the app's NumberFormatEditText at this id, or the cast fails.
    target.etUserPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", NumberFormatEditText.class);
    target.etUserCode = Utils.castView(Utils.findRequiredView(source, R.id.et_user_code, "field 'etUserCode'"), R.id.et_user_code, "field 'etUserCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_close_phone, "field 'rlClosePhone' and method 'onViewClicked'");
    target.rlClosePhone = Utils.castView(view, R.id.rl_close_phone, "field 'rlClosePhone'", RelativeLayout.class);
    rlClosePhoneView = view;
    view.setOnClickListener(new ClosePhoneClickListener(target));
    view = Utils.findRequiredView(source, R.id.rl_close_code, "field 'rlCloseCode' and method 'onViewClicked'");
    target.rlCloseCode = Utils.castView(view, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
    rlCloseCodeView = view;
    view.setOnClickListener(new CloseCodeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new GetCodeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new LoginClickListener(target));
    // Only a listener is attached here, because the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_voice_code, "method 'onViewClicked'");
    tvVoiceCodeView = view;
    view.setOnClickListener(new VoiceCodeClickListener(target));
  }

  @Override
  public final void unbind() {
    // The field is copied and nulled before any clearing, so a second call sees null and throws
    // instead of clearing twice.
    BindingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, activity code that reads these view fields gets null.
    target.tvTitile = null;
    target.etPhone = null;
    target.btBinding = null;
    target.tvStatus = null;
    target.ivBack = null;
    target.etUserPhone = null;
    target.etUserCode = null;
    target.rlClosePhone = null;
    target.rlCloseCode = null;
    target.tvGetCode = null;
    target.tvLogin = null;

    // Removing the listeners drops the views' references to the listener objects, and with them
    // each listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlClosePhoneView.setOnClickListener(null);
    rlClosePhoneView = null;
    rlCloseCodeView.setOnClickListener(null);
    rlCloseCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvVoiceCodeView.setOnClickListener(null);
    tvVoiceCodeView = null;
  }

  /**
   * All six listener classes forward to the same onViewClicked, so the activity must tell clicks
   * apart by the view passed in; the debouncing base class drops rapid repeat clicks before
   * doClick runs.
   */
  public static final class BackClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public BackClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class ClosePhoneClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public ClosePhoneClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class CloseCodeClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public CloseCodeClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class GetCodeClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public GetCodeClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  public static final class LoginClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public LoginClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

  /**
   * Attached to the voice-code view, which has no field, so onViewClicked receives that view only
   * through this call.
   */
  public static final class VoiceCodeClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public VoiceCodeClickListener(BindingPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
}
