/*
 * Click callback for the one-tap binding page that delegates to the activity's handleBack. The
 * context and clicked view passed in by the SDK are ignored.
 */
package app.login;

import android.content.Context;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;

import com.ralnotro.student.Activity.login.OauthBindActivity;

/**
 * 绑定页面点击事件监听器
 */
public final class OauthBindClickListener implements JVerifyUIClickCallback {
    public final OauthBindActivity activity;
    
    public OauthBindClickListener(OauthBindActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClicked(Context context, View view) {
        activity.handleBack();
    }
}
