/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. The six
 * clickable views are also kept here and given a debounced listener that forwards to
 * onViewClicked. unbind reverses this by nulling the activity's fields and detaching and releasing
 * every kept view. The text passed with each lookup names the field or method in the error raised
 * when a view is missing or has the wrong type.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.ralnotro.student.R;


public class BindingPhoneActivity2_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public BindingPhoneActivity2 target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    public View ivBackView;
    public View rlClosePhoneView;
    public View rlCloseCodeView;
    public View tvGetCodeView;
    public View tvLoginView;
    public View tvVoiceCodeView;

    public BindingPhoneActivity2_ViewBinding(BindingPhoneActivity2 target, View source) {
        this.target = target;

        target.tvTitile = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.btBinding = Utils.castView(Utils.findRequiredView(source, R.id.bt_binding, "field 'btBinding'"), R.id.bt_binding, "field 'btBinding'", TextView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);

        // Looked up once and used for both the field and the listener, so the same view is cast
        // and wired.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backView;
        backView.setOnClickListener(new IvBackClickListener(target));

        target.etUserPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_user_phone, "field 'etUserPhone'"), R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
        target.etUserCode = Utils.castView(Utils.findRequiredView(source, R.id.et_user_code, "field 'etUserCode'"), R.id.et_user_code, "field 'etUserCode'", EditText.class);
        View va = Utils.findRequiredView(source, R.id.rl_close_phone, "field 'rlClosePhone' and method 'onViewClicked'");
        target.rlClosePhone = Utils.castView(va, R.id.rl_close_phone, "field 'rlClosePhone'", RelativeLayout.class);
        rlClosePhoneView = va;
        va.setOnClickListener(new ClosePhoneClickListener(target));

        View vb = Utils.findRequiredView(source, R.id.rl_close_code, "field 'rlCloseCode' and method 'onViewClicked'");
        target.rlCloseCode = Utils.castView(vb, R.id.rl_close_code, "field 'rlCloseCode'", RelativeLayout.class);
        rlCloseCodeView = vb;
        vb.setOnClickListener(new CloseCodeClickListener(target));

        View vc = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(vc, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = vc;
        vc.setOnClickListener(new GetCodeClickListener(target));

        View vd = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(vd, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = vd;
        vd.setOnClickListener(new LoginClickListener(target));

        // The voice-code view has no field on the activity; it is looked up only to attach its
        // listener.
        View ve = Utils.findRequiredView(source, R.id.tv_voice_code, "method 'onViewClicked'");
        tvVoiceCodeView = ve;
        ve.setOnClickListener(new VoiceCodeClickListener(target));
    }

    @Override
    public final void unbind() {
        BindingPhoneActivity2 target = this.target;
        // A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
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
