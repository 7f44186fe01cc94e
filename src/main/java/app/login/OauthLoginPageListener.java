/*
 * Auth-page event listener for the login screen. Codes 6 and 7 get empty branches, so every event,
 * those two included, has no effect.
 */
package app.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import com.ralnotro.student.Activity.login.OauthLoginActivity;

public final class OauthLoginPageListener extends AuthPageEventListener {
    public final OauthLoginActivity activity;
    
    public OauthLoginPageListener(OauthLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onEvent(int code, String msg) {
        // 事件 6、7 不做处理
        if (code == 6) {
        } else if (code == 7) {
        }
    }
}
