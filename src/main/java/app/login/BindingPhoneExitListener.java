/*
 * Confirms leaving the phone-binding screen. On the dialog button's click it finishes every
 * activity ActivityStack tracks, then calls finish on the bound activity itself.
 */
package app.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.login.BindingPhoneActivity;

import app.viewmodel.ActivityStack;

/**
 * 退出弹窗确认监听器
 */
public final class BindingPhoneExitListener implements MaterialDialog.SingleButtonCallback {
    public final BindingPhoneActivity activity;
    
    public BindingPhoneExitListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ActivityStack.getInstance().finishTrackedActivities();
        activity.finish();
    }
}
