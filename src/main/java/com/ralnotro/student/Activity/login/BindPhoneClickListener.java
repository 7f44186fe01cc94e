package com.ralnotro.student.Activity.login;

/**
 * Click listener in BindingPhoneActivity2 that shows a toast when the entered
 * phone number is not valid.
 */
public final class BindPhoneClickListener implements android.view.View.OnClickListener {

    public final BindingPhoneActivity2 activity;

    public BindPhoneClickListener(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        BindingPhoneActivity2 a = this.activity;
        // Reads etPhone at click time; a valid number produces no action in this listener.
        boolean isPhone = app.ui2.CommonUtils.isPhoneNumber(a.etPhone.getText().toString());
        if (!isPhone) {
            // Duration 0 is Toast.LENGTH_SHORT.
            android.widget.Toast.makeText(a, "请检查手机号", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
