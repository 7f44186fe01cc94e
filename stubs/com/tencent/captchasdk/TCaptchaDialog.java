// Stand-in for the Tencent captcha SDK's dialog (captcha SDK not served): the captcha page cannot
// load here, so show() reports ret -1001 (load error) to the listener.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaDialog extends Dialog {
    private final String appId;
    private final TCaptchaVerifyListener listener;
    private final String bizState;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        this.bizState = bizState;
    }

    @Override
    public void show() {
        if (listener == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("ret", -1001);
            result.put("appid", appId);
            result.put("bizState", bizState);
            result.put("info", "captcha unavailable");
        } catch (JSONException e) {
            // cannot happen with these values
        }
        listener.onVerifyCallback(result);
    }
}
