/*
 * Receives the one-tap number-verification result on the binding screen. Code 6000 records the
 * event and posts the returned token with an account-type number to the third-party bind endpoint;
 * OauthBindCallback handles the reply. Code 6002 finishes the screen and closes the auth page, and
 * any other code falls back to manual binding.
 */
package app.login;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.login.OauthBindActivity;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import java.util.HashMap;

import org.json.JSONObject;

import app.ui2.EventTracker;
import text.StringUtils2;

public final class OauthBindVerifyListener implements VerifyListener {
    public final OauthBindActivity activity;

    public OauthBindVerifyListener(OauthBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String token, String operator, JSONObject operatorReturn) {
        if (code == 6000) {
            EventTracker.trackFirstLogin("点击微信后一键绑定本机");
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", token);
            // oauthType must be non-null because equals is called on it. QQ maps to 2, WEIXIN to
            // 3, and any other value to 4.
            if (activity.oauthType.equals("QQ")) {
                map.put("type", 2);
            } else if (activity.oauthType.equals("WEIXIN")) {
                map.put("type", 3);
            } else {
                map.put("type", 4);
            }
            // The map becomes the JSON body of the POST below, tagged with the activity.
            String json = StringUtils2.toJson(map);
            ((PostRequest) new LoggedPostRequest("https://api.service.example/api/graft/userAccess/thirdBindPhone",
                    json).tag(activity)).execute(new OauthBindCallback(activity));
        } else if (code == 6002) {
            // The activity is finished before the auth page is dismissed.
            activity.finish();
            JVerificationInterface.dismissLoginAuthActivity();
        } else {
            activity.goToBindingPhone(0);
        }
    }
}
