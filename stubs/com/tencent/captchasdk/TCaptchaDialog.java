// Stand-in for the Tencent captcha SDK's dialog (captcha SDK not served): a plain human check, as src/main/assets/captcha.html is for the login screens.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/**
 * Shows one "安全验证" button. A tap answers the listener as a solved captcha (ret 0 with a ticket
 * "standin-millis" and a randstr, the form captcha.html answers); cancelling the dialog answers
 * ret 2, which the callers read as the user closing the captcha. Each dialog answers once.
 */
public class TCaptchaDialog extends Dialog {
    private final String appId;
    private final TCaptchaVerifyListener listener;
    private final String bizState;
    private boolean answered;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        this.appId = appId;
        this.listener = listener;
        this.bizState = bizState;
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                answer(2, null, null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        Button verify = new Button(getContext());
        verify.setText("安全验证");
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String randstr = Integer.toString(new Random().nextInt(Integer.MAX_VALUE), 36);
                answer(0, "standin-" + System.currentTimeMillis(), randstr);
                dismiss();
            }
        });
        content.addView(verify);
        setContentView(content);
    }

    private void answer(int ret, String ticket, String randstr) {
        if (answered || listener == null) {
            return;
        }
        answered = true;
        JSONObject result = new JSONObject();
        try {
            result.put("ret", ret);
            result.put("appid", appId);
            result.put("bizState", bizState);
            if (ret == 0) {
                result.put("ticket", ticket);
                result.put("randstr", randstr);
            }
        } catch (JSONException e) {
            // cannot happen with these values
        }
        listener.onVerifyCallback(result);
    }
}
