/*
 * Checks the phone number typed into the change-phone screen when the button is clicked. Only a
 * valid number opens the captcha step; otherwise a short toast asks the user to check the number.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Toast;

import app.ui2.CommonUtils;

public final class ChangePhoneClickListener2 implements View.OnClickListener {
    public final ChangePhoneActivity activity ;

    @Override
    public void onClick(View v) {
        ChangePhoneActivity act = activity ;
        if (!CommonUtils.isPhoneNumber(act.etPhone.getText().toString())) {
            Toast.makeText(act, "请检查手机号", Toast.LENGTH_SHORT).show();
        } else {
            ChangePhoneActivity.showCaptcha(act, 1);
        }
    }

    public ChangePhoneClickListener2(final ChangePhoneActivity act) {
        this.activity = act;
    }
}
