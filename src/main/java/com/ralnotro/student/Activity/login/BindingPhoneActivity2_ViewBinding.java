package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import a3.d_2;

/**
 * Wires the screen's views and click listeners. unbind reverses every step.
 */
public class BindingPhoneActivity2_ViewBinding implements Unbinder {
    public BindingPhoneActivity2 target;

    public View ivBackView;
    public View rlClosePhoneView;
    public View rlCloseCodeView;
    public View tvGetCodeView;
    public View tvLoginView;
    public View tvVoiceCodeView;

    public BindingPhoneActivity2_ViewBinding(BindingPhoneActivity2 target, View source) {
        this.target = target;

        target.tvTitile = d_2.a(d_2.b(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.etPhone = d_2.a(d_2.b(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.btBinding = d_2.a(d_2.b(R.id.bt_binding, source, "field 'btBinding'"), R.id.bt_binding, "field 'btBinding'", TextView.class);
        target.tvStatus = d_2.a(d_2.b(R.id.tv_status, source, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);

        // Each clickable view is also kept here, so unbind can detach its listener after the
        // screen's fields are cleared.
        View backView = d_2.b(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = d_2.a(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backView;
        backView.setOnClickListener(new IvBackClickListener(target));

        target.etUserPhone = d_2.a(d_2.b(R.id.et_user_phone, source, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
        target.etUserCode = d_2.a(d_2.b(R.id.et_user_code, source, "field 'etUserCode'"), R.id.et_user_code, "field 'etUserCode'", EditText.class);
        View va = d_2.b(R.id.rl_close_phone, source, "field 'rlClosePhone' and method 'onViewClicked'");
        target.rlClosePhone = d_2.a(va, R.id.rl_close_phone, "field 'rlClosePhone'", RelativeLayout.class);
        rlClosePhoneView = va;
        va.setOnClickListener(new ClosePhoneClickListener(target));

        View vb = d_2.b(R.id.rl_close_code, source, "field 'rlCloseCode' and method 'onViewClicked'");
        target.rlCloseCode = d_2.a(vb, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
        rlCloseCodeView = vb;
        vb.setOnClickListener(new CloseCodeClickListener(target));

        View vc = d_2.b(R.id.tv_get_code, source, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = d_2.a(vc, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = vc;
        vc.setOnClickListener(new GetCodeClickListener(target));

        View vd = d_2.b(R.id.tv_login, source, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = d_2.a(vd, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = vd;
        vd.setOnClickListener(new LoginClickListener(target));

        // tv_voice_code only gets a click listener. The screen has no field for it.
        View ve = d_2.b(R.id.tv_voice_code, source, "method 'onViewClicked'");
        tvVoiceCodeView = ve;
        ve.setOnClickListener(new VoiceCodeClickListener(target));
    }

    @Override
    public final void unbind() {
        BindingPhoneActivity2 target = this.target;
        // A second unbind throws, so bindings can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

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

        // Detaching the listeners drops their references to the screen.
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
}
