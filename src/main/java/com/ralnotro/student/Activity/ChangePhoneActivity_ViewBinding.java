/*
 * Fills ChangePhoneActivity's view fields from a root view and later clears them. The constructor
 * looks up each required id through ViewFinder, casts the result to the field's widget type and
 * assigns it to the activity. It also gives the back view a BackClick listener. unbind nulls the
 * fields and removes that listener; it has to come after the constructor and can succeed only once
 * per instance.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    public ChangePhoneActivity target;
    /**
     * Kept so that unbind can detach the listener from the same view it was attached to.
     */
    public View viewIvBack;

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity changePhoneActivity, View view) {
        this.target = changePhoneActivity;
        // The back view is found once and reused for the field, the stored reference and the
        // listener, because it serves both ivBack and onViewClicked.
        View backView = ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack' and method 'onViewClicked'");
        changePhoneActivity.ivBack = ViewFinder.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = backView;
        backView.setOnClickListener(new ChangePhoneActivity_ViewBinding$BackClick(changePhoneActivity));
        // The remaining views are only assigned to fields here; tvGetVerifyCode, btBinding and
        // tvVoice get their listeners in ChangePhoneActivity.onCreate instead.
        changePhoneActivity.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile,
                "field 'tvTitile'", TextView.class);
        changePhoneActivity.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, view, "field 'etPhone'"), R.id.et_phone,
                "field 'etPhone'", EditText.class);
        changePhoneActivity.etVerifyCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_verify_code, view, "field 'etVerifyCode'"), R.id.et_verify_code,
                "field 'etVerifyCode'", EditText.class);
        changePhoneActivity.tvGetVerifyCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_get_verify_code, view, "field 'tvGetVerifyCode'"),
                R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        changePhoneActivity.btBinding = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bt_binding, view, "field 'btBinding'"), R.id.bt_binding,
                "field 'btBinding'", TextView.class);
        changePhoneActivity.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, view, "field 'tvDes'"), R.id.tv_des,
                "field 'tvDes'", TextView.class);
        changePhoneActivity.tvVoice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_voice, view, "field 'tvVoice'"), R.id.tv_voice,
                "field 'tvVoice'", TextView.class);
        changePhoneActivity.llVoice = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_voice, view, "field 'llVoice'"), R.id.ll_voice,
                "field 'llVoice'", LinearLayout.class);
    }

    // 解绑
    @Override
    public final void unbind() {
        // target also serves as the bound flag: null means unbind already ran, so a second call
        // throws IllegalStateException instead of touching the activity again.
        ChangePhoneActivity changePhoneActivity = this.target;
        if (changePhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After target is cleared, every view field is nulled so the activity no longer holds the
        // views.
        this.target = null;
        changePhoneActivity.ivBack = null;
        changePhoneActivity.tvTitile = null;
        changePhoneActivity.etPhone = null;
        changePhoneActivity.etVerifyCode = null;
        changePhoneActivity.tvGetVerifyCode = null;
        changePhoneActivity.btBinding = null;
        changePhoneActivity.tvDes = null;
        changePhoneActivity.tvVoice = null;
        changePhoneActivity.llVoice = null;
        // Removing the listener drops the BackClick, and with it the activity reference, from the
        // view.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
    }
}
