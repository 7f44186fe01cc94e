/*
 * Toggles the first password field's clear control on ModifyPwdActivity and recolours the
 * modify-password button after each edit. The button uses the same condition as the code and
 * second-password watchers, so whichever of those fields changed last decides the colour from the
 * current state of all four inputs.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import text.StringUtils2;

import com.baijiayun.bjyutils.StringUtils;
import com.ralnotro.student.R;

public final class ModifyPwdPwdWatcher implements TextWatcher {
    public final ModifyPwdActivity activity;

    public ModifyPwdPwdWatcher(final ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Empty text hides rlClearPwd, and any character shows it.
        if (s.length() == 0) {
            activity.rlClearPwd.setVisibility(View.GONE);
        } else {
            activity.rlClearPwd.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(activity.phone) && activity.phone.length() == 11 && StringUtils2.getTextLength(activity.etUserCode) >= 6 &&
                StringUtils.isNotEmpty(activity.etUserPwd.getText().toString()) && StringUtils.isNotEmpty(activity.etUserPwd2.getText().toString())) {
            activity.tvModifyPwd.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // A code of only 5 characters fails the >= 6 test, so this grey selector is used even
            // when the phone and both passwords are filled.
            activity.tvModifyPwd.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
