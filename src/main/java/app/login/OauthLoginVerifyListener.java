/*
 * Receives the one-tap login verification result. Code 6000 records the event and posts the login
 * token as JSON to the quick-login bind endpoint, and OneKeyLoginCallback handles the reply. Code
 * 6002 finishes all tracked activities and closes the auth page. Any other code reports pre-login
 * failure 0 and closes the auth page.
 */
package app.login;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.login.OauthLoginActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

import org.json.JSONObject;

import app.ui2.EventTracker;
import text.StringUtils2;
import app.viewmodel.ActivityStack;

public final class OauthLoginVerifyListener implements VerifyListener {
    public final OauthLoginActivity activity;
    
    public OauthLoginVerifyListener(OauthLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(int code, String loginToken, String errorMsg, JSONObject object) {
        if (code == 6000) {
            EventTracker.trackFirstLogin("本机号码一键登录");
            HashMap<String, Object> map = new HashMap<>();
            map.put("loginToken", loginToken);
            String json = StringUtils2.toJson(map);
            ((PostRequest) new LoggedPostRequest("https://api.service.example/api/graft/quickly/login/bind", json)
                    .tag(activity)).execute(new OneKeyLoginCallback(activity));
        } else if (code == 6002) {
            ActivityStack.getInstance().finishTrackedActivities();
            JVerificationInterface.dismissLoginAuthActivity();
        } else {
            // Unlike the 6002 branch, this one does not finish the tracked activities.
            activity.onPreLoginFailed(0);
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }
}
