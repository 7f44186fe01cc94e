/*
 * Click callback for the one-tap login page that reports a pre-login failure with argument 1. The
 * verify listener's failure path passes 0 instead.
 */
package app.login;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

import com.ralnotro.student.Activity.login.OauthLoginActivity;

/**
 * 登录页面点击事件监听器
 */
public final class OauthLoginClickListener implements JVerifyUIClickCallback {
    public final OauthLoginActivity activity;
    
    public OauthLoginClickListener(OauthLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClicked(Context context, View view) {
        activity.onPreLoginFailed(1);
    }
}
