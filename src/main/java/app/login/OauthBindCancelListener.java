/*
 * Click callback for the one-tap binding page that opens the manual phone-binding screen with
 * goToBindingPhone(1). The failure paths in OauthBindCallback and OauthBindVerifyListener pass 0
 * instead.
 */
package app.login;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

import com.ralnotro.student.Activity.login.OauthBindActivity;

/**
 * 跳转绑定手机的点击事件监听器
 */
public final class OauthBindCancelListener implements JVerifyUIClickCallback {
    public final OauthBindActivity activity;

    public OauthBindCancelListener(OauthBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(Context context, View view) {
        activity.goToBindingPhone(1);
    }
}
