/*
 * Connects a LoginActivity to the views of its login layout. The constructor looks up each
 * required view in source by id, casts it and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's onClick or onViewClicked. Views that
 * get a listener are also kept in this object's own fields so unbind can later detach them. unbind
 * clears the activity's view fields and all ten listeners, and a second call throws.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and clicks; it is null once unbind has run, which is how a
     * repeat call is detected.
     */
    public LoginActivity target;

    /**
     * Each of these ten holds a view that got a click listener, so unbind can remove that
     * listener. Views bound without a listener (the title, the phone and code inputs, the three
     * layouts and the checkbox) have no entry here.
     */
    public View viewBack;
    public View viewClosePhone;
    public View viewCloseCode;
    public View viewGetCode;
    public View viewLogin;
    public View viewVoiceCode;
    public View viewProtocol;
    public View viewProtocol2;
    public View viewLoginWechat;
    public View viewLoginPwd;

    /**
     * source is the root searched for every id. Each lookup is required, so a missing id or a view
     * of the wrong class throws and aborts binding part way, leaving the fields assigned earlier
     * already set on target.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that gets a field, a listener, or both.
        View view;
        target.llOneOauth = Utils.castView(Utils.findRequiredView(source, R.id.ll_one_oauth, "field 'llOneOauth'"), R.id.ll_one_oauth, "field 'llOneOauth'", LinearLayout.class);
        target.llAgreePro = Utils.castView(Utils.findRequiredView(source, R.id.ll_agree_protocol, "field 'llAgreePro'"), R.id.ll_agree_protocol, "field 'llAgreePro'", LinearLayout.class);
        target.rlVoice = Utils.castView(Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice'"), R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops a second click that arrives before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
        target.tvTopTitle = Utils.castView(view, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'");
        // The phone input is cast to NumberFormatEditText, so the layout view must be that class
        // or a subclass for binding to succeed.
        target.etUserPhone = Utils.castView(view, R.id.et_user_phone, "field 'etUserPhone'", NumberFormatEditText.class);

        view = Utils.findRequiredView(source, R.id.et_user_code, "field 'etUserCode'");
        target.etUserCode = Utils.castView(view, R.id.et_user_code, "field 'etUserCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close_phone, "field 'ivClosePhone' and method 'onClick'");
        target.ivClosePhone = Utils.castView(view, R.id.iv_close_phone, "field 'ivClosePhone'", ImageView.class);
        viewClosePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_close_code, "field 'rlCloseCode' and method 'onClick'");
        target.rlCloseCode = Utils.castView(view, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
        viewCloseCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cbProtocol = Utils.castView(Utils.findRequiredView(source, R.id.cb_login_protocol, "field 'cbProtocol'"), R.id.cb_login_protocol, "field 'cbProtocol'", CheckBox.class);

        // The voice-code and two protocol views are not stored on target; only their listener is
        // wired. They all share target.onClick with the other buttons, which must tell them apart
        // by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_voice_code, "method 'onClick'");
        viewVoiceCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
        viewProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol2, "method 'onClick'");
        viewProtocol2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The WeChat and password-login entries route to onViewClicked rather than onClick.
        view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onViewClicked'");
        viewLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_pwd, "method 'onViewClicked'");
        viewLoginPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so this object drops its reference to the activity while
        // the local copy is still used below.
        this.target = null;

        // Nulling the activity's view fields lets the view tree be released even if the activity
        // object lives on. Any later access to these fields from the activity sees null.
        target.llOneOauth = null;
        target.llAgreePro = null;
        target.rlVoice = null;
        target.ivBack = null;
        target.tvTopTitle = null;
        target.etUserPhone = null;
        target.etUserCode = null;
        target.ivClosePhone = null;
        target.rlCloseCode = null;
        target.tvGetCode = null;
        target.tvLogin = null;
        target.cbProtocol = null;

        // Each listener captures target, so detaching it breaks that reference to the activity.
        // The stored views are non-null here because a completed constructor assigned every one.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClosePhone.setOnClickListener(null);
        viewClosePhone = null;
        viewCloseCode.setOnClickListener(null);
        viewCloseCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewVoiceCode.setOnClickListener(null);
        viewVoiceCode = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewProtocol2.setOnClickListener(null);
        viewProtocol2 = null;
        viewLoginWechat.setOnClickListener(null);
        viewLoginWechat = null;
        viewLoginPwd.setOnClickListener(null);
        viewLoginPwd = null;
    }
}
