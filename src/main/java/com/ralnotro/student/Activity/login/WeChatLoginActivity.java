/*
 * Signs in through WeChat: a tap on the WeChat button, allowed only while protocolChecked is true,
 * starts authorization through UMShareAPI, and authListener posts the returned access_token and
 * openid to the third-party login endpoint, handing the reply to WeChatLoginCallback3. The
 * agreement line is built as spans over AGREEMENT_TEXT so each title opens its own page, and the
 * phone button opens LoginActivity. backPressedOnce and the main-thread handler carry the
 * back-button state between presses.
 */
package com.ralnotro.student.Activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.callbacks2.RunnableDispatcher;
import app.listeners.BaseActivity2;
import app.login.AgreementCheckListener;
import app.login.Provision2LinkSpan;
import app.login.ProvisionLinkSpan;
import app.login.WeChatLoginCallback3;
import app.ui2.AppUtils;
import app.viewmodel.ActivityStack;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat sign-in screen: one WeChat button, the agreement check box with links to both
 * agreements, and a link to phone login. Back twice within two seconds leaves the app.
 */
public class WeChatLoginActivity extends BaseActivity2 {

    /**
     * The link offsets in onCreate are computed from this exact text, so rewording it moves where
     * the links land.
     */
    public static final String AGREEMENT_TEXT = "我已阅读并同意《用户协议》和《隐私政策》";

    /**
     * Set on the first back press; a press made while it is true closes the app's tracked pages.
     */
    public boolean backPressedOnce;
    /**
     * Read by the WeChat button; AgreementCheckListener is given this activity in onCreate.
     */
    public boolean protocolChecked;
    public CheckBox cbProtocol;
    public TextView tvProtocol;
    /**
     * Main-looper handler used only for the delayed back-press task, and cleared in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_chat_login);
        ActivityStack.getInstance().track(this);
        cbProtocol = findViewById(R.id.cb_login_protocol);
        tvProtocol = findViewById(R.id.tv_protocol);
        cbProtocol.setOnCheckedChangeListener(new AgreementCheckListener(this));
        SpannableString text = new SpannableString(AGREEMENT_TEXT);
        // Example: 《用户协议》 starts at index 7 and covers 7 to 13, 《隐私政策》 starts at 14 and covers 14
        // to the end at 20; the length 6 is fixed, so each title must stay 6 characters including
        // its brackets.
        int agreementStart = AGREEMENT_TEXT.indexOf("《用户协议》");
        int policyStart = AGREEMENT_TEXT.indexOf("《隐私政策》");
        text.setSpan(new ProvisionLinkSpan(this), agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new Provision2LinkSpan(this), policyStart, policyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(text);
        // Without a link movement method, taps on the text would not reach the spans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_login_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick box is checked before any authorization, so nothing starts while the
                // agreement is unticked.
                if (!protocolChecked) {
                    showToast("请勾选下方协议后再登录");
                    return;
                }
                UMShareAPI.get(WeChatLoginActivity.this).getPlatformInfo(WeChatLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        findViewById(R.id.tv_login_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone login opens on top of this screen; this page is not finished.
                startActivity(new Intent(WeChatLoginActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Second press: the tracked pages and this one are finished.
        if (backPressedOnce) {
            ActivityStack.getInstance().finishAllActivities();
            finish();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
        // The task, given this activity and code 19, runs 2000 ms later unless onDestroy removes
        // it first.
        handler.postDelayed(new RunnableDispatcher(this, 19), 2000);
    }

    @Override
    public void onDestroy() {
        // Removes the pending back-press task so it cannot run on a destroyed page.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Uses the base class's progress dialog, which every other callback dismisses first.
            showProgressDialog();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissProgressDialog();
            // A null map ends the flow silently once the dialog is closed; otherwise the token and
            // openid are sent with oauthType WEIXIN, loginType 1, deviceType 1 and the app's
            // version name and code.
            if (data == null) {
                return;
            }
            HashMap<String, Object> param = new HashMap<>();
            param.put("oauthType", "WEIXIN");
            param.put("loginType", 1);
            param.put("accessToken", data.get("access_token"));
            param.put("openId", data.get("openid"));
            param.put("versionName", AppUtils.getVersionName(WeChatLoginActivity.this));
            param.put("versionCode", AppUtils.getVersionCode(WeChatLoginActivity.this));
            param.put("deviceType", 1);
            new LoggedPostRequest("https://api.app-host.example/api/graft/userAccess/thirdLogin", new Gson().toJson(param))
                    .tag(WeChatLoginActivity.this).execute(new WeChatLoginCallback3(WeChatLoginActivity.this, "WEIXIN"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissProgressDialog();
            // The throwable's message is shown unchanged as the toast text.
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
            Toast.makeText(getApplicationContext(), "取消了授权", Toast.LENGTH_SHORT).show();
        }
    };
}
