/*
 * Dialog button callback that closes the bound BindingPhoneActivity2 and then dismisses the
 * JVerification one-tap login screen, so both leave together.
 */
package app.login;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.Activity.login.BindingPhoneActivity2;

public final class DialogDismissListener3 implements MaterialDialog.SingleButtonCallback {
    public final BindingPhoneActivity2 activity;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.finish();
        JVerificationInterface.dismissLoginAuthActivity();
    }

    public DialogDismissListener3(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }
}
