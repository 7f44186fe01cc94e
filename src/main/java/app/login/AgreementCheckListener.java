/*
 * Mirrors the agreement checkbox into the login activity: each change of checked state is copied
 * into the activity's protocolChecked field, where the activity can read it later.
 */
package app.login;

import android.widget.CompoundButton;

import com.ralnotro.student.Activity.login.WeChatLoginActivity;

// 勾选框 是否同意了协议
public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WeChatLoginActivity activity;

    public AgreementCheckListener(WeChatLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean flag) {
        this.activity.protocolChecked = flag;
    }
}
