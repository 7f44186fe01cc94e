/*
 * Watches the verification-code field on ModifyPwdActivity and, after each edit, shows or hides
 * its clear control and recolours the modify-password button. The button gets the brown gradient
 * only when the phone, the code and both password fields all pass the shared check. The phone is
 * read from activity.phone, not from the phone field itself.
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

public final class ModifyPwdCodeWatcher implements TextWatcher {
    public final ModifyPwdActivity activity;

    public ModifyPwdCodeWatcher(final ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    /**
     * The work happens in onTextChanged, where s already holds the new text; the other two
     * callbacks are empty.
     */
    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // An empty field hides rlCloseCode, and any character shows it.
        if (s.length() == 0) {
            activity.rlCloseCode.setVisibility(View.GONE);
        } else {
            activity.rlCloseCode.setVisibility(View.VISIBLE);
        }
        // This check needs 6 or more code chars, like the other watchers. The phone comes from
        // activity.phone as last set by the phone watcher. Only the background changes; the text
        // stays white.
        if (!TextUtils.isEmpty(activity.phone) && activity.phone.length() == 11 && StringUtils2.getTextLength(activity.etUserCode) >= 6 &&
                StringUtils.isNotEmpty(activity.etUserPwd.getText().toString()) && StringUtils.isNotEmpty(activity.etUserPwd2.getText().toString())) {
            activity.tvModifyPwd.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // Grey is also the result while activity.phone is still null: TextUtils.isEmpty treats
            // null as empty, so the && chain stops before phone.length() is called.
            activity.tvModifyPwd.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            activity.tvModifyPwd.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
