/*
 * Runs code login for a phone number: requestCode checks the number and opens a WebView captcha,
 * the captcha page hands its result back through CaptchaJsBridge, and sendCaptchaVerification then
 * asks the server for an SMS or voice code. loginWithCode posts the number and the typed code, and
 * PhoneLoginCallback handles the reply. State passes through public fields: codeType is set before
 * the captcha and read when the code is requested, and flag and countdown block new requests while
 * LoginHandler repaints the get-code button. A user already stored in PrefsStore skips the screen
 * and goes straight to MainActivity.
 */
package com.ralnotro.student.Activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.callbacks2.DispatchRunnable;
import app.dialog.LoadingDialog;
import app.listeners.BaseActivity2;
import app.login.PhoneLoginCallback;
import app.login.SendCodeCallback;
import app.login.WeChatLoginCallback2;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.viewmodel.ActivityStack;
import captcha.CaptchaHelper;
import net.jalvovia.HttpManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 验证码登录: the phone number gets an SMS (or voice) code after a captcha, and the code logs
 * the user in. WeChat and password login are reached from here as well.
 */
public class LoginActivity extends BaseActivity2 {

    /** Message "what" that carries nothing; only 1 (a countdown tick) is acted on. */
    public static final int NO_MESSAGE = 0;

    /** codeType for a code sent by SMS; any other value asks for a voice code. */
    public static final int CODE_TYPE_SMS = 1;
    /**
     * This is the value onClick passes for the voice button; sendCaptchaVerification sends
     * codeType unchanged as msgType.
     */
    public static final int CODE_TYPE_VOICE = 2;

    /**
     * Screen views that onCreate uses right after ButterKnife.bind to attach watchers and
     * listeners, so they must be set by then; they stay null on an instance that leaves onCreate
     * early.
     */
    public LinearLayout llOneOauth;
    public LinearLayout llAgreePro;
    public RelativeLayout rlVoice;
    public ImageView ivBack;
    public TextView tvTopTitle;
    public NumberFormatEditText etUserPhone;
    public EditText etUserCode;
    public ImageView ivClosePhone;
    public RelativeLayout rlCloseCode;
    public TextView tvGetCode;
    public TextView tvLogin;
    public CheckBox cbProtocol;

    /**
     * Null when onCreate leaves early for a stored session, which is why onDestroy checks it
     * before unbinding.
     */
    public Unbinder unbinder;

    /** 是否勾选了协议 */
    public boolean protocolChecked = false;

    /** 手机号 (digits only, spaces removed) */
    public String phoneNumber = "";

    /** True while a sent code's countdown runs. */
    public boolean flag = false;

    /**
     * Cancelled and cleared in onDestroy, and cancelled by LoginHandler once countdown drops below
     * zero; no method in this class assigns a new timer.
     */
    public Timer countdownTimer;

    /** Seconds left before a new code may be requested. */
    public int countdown = 60;

    /** 1: SMS code, 2: voice code. Chosen by the button that asked for the code. */
    public int codeType = CODE_TYPE_SMS;

    /**
     * Created only on the login path of onCreate; both click handlers consult it before anything
     * else, so they rely on onCreate having got that far.
     */
    public ClickThrottle clickGuard;

    /**
     * Replaced on every showCaptchaDialog call with the settings of the newest captcha WebView.
     */
    public WebSettings webSettings;

    /**
     * Recreated by each showLoading call that finds no dialog showing, and read by dismissLoading.
     */
    public LoadingDialog loadingDialog;

    /**
     * Built at field initialisation, so it exists even when onCreate leaves early and onDestroy
     * can always clear its queue.
     */
    public final LoginHandler handler = new LoginHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash screen sends a signed-in user here too: a stored session goes on to the main screen.
        if (!PrefsStore.getInstance().getString("userId", "").isEmpty()) {
            // Returning here skips setContentView and all wiring below, so every view field,
            // clickGuard and unbinder stay null for this instance.
            saveSessionAndEnter();
            return;
        }
        setContentView(R.layout.activity_login);
        unbinder = ButterKnife.bind(this);
        ActivityStack.getInstance().track(this);
        clickGuard = new ClickThrottle();
        // requestCode and loginWithCode read phoneNumber and protocolChecked rather than the
        // views, so those fields must be kept current as the user types and ticks the box.
        etUserPhone.addTextChangedListener(new LoginPhoneTextWatcher(this));
        etUserCode.addTextChangedListener(new LoginCodeTextWatcher(this));
        cbProtocol.setOnCheckedChangeListener(new LoginAgreementCheckListener(this));
        // The get-code button starts inert; requestCode still repeats the empty and format checks
        // before doing anything.
        tvGetCode.setClickable(false);
        tvGetCode.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so its tasks no longer run, then any messages already queued
        // on the handler are removed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // unbinder is null when onCreate went straight to the main screen.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onClick(View view) {
        // Every tap passes the throttle first; a throttled tap does nothing at all.
        if (clickGuard.isThrottled(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_close_phone) {
            // Setting empty text also fires the field's text watcher; the clear icon is hidden
            // here directly as well.
            etUserPhone.setText("");
            ivClosePhone.setVisibility(View.GONE);
        } else if (id == R.id.rl_close_code) {
            etUserCode.setText("");
            rlCloseCode.setVisibility(View.GONE);
        } else if (id == R.id.tv_get_code) {
            // Both code buttons share requestCode; only the type recorded for the later send
            // differs.
            requestCode(CODE_TYPE_SMS);
        } else if (id == R.id.tv_voice_code) {
            requestCode(CODE_TYPE_VOICE);
        } else if (id == R.id.tv_login) {
            loginWithCode();
        } else if (id == R.id.tv_protocol) {
            startActivity(new Intent(this, ProvisionActivity.class));
        } else if (id == R.id.tv_protocol2) {
            startActivity(new Intent(this, Provision2Activity.class));
        }
    }

    public void onViewClicked(View view) {
        if (clickGuard.isThrottled(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_login_wechat) {
            // WeChat login needs the agreement ticked too, checked before any tracking or
            // authorization starts; the result arrives in authListener.
            if (!protocolChecked) {
                showToast("请勾选下方协议后再登录");
                return;
            }
            EventTracker.trackFirstLogin("微信登录");
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        } else if (id == R.id.tv_login_pwd) {
            startActivity(new Intent(this, LoginPwdActivity.class));
        }
    }

    /** Checks the number and opens the captcha; the code is sent once the captcha is solved. */
    public final void requestCode(int type) {
        // Checks run in order: empty number, bad format, then a running countdown; the first
        // failing one ends the call, the countdown case without any message.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtils.isPhoneNumber(phoneNumber)) {
            Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (flag) {
            return;
        }
        // codeType must be stored before the captcha opens, because sendCaptchaVerification later
        // reads it from this field as msgType rather than from a parameter.
        codeType = type;
        AppUtils.hideKeyboard(this);
        // The type "login" is passed on to the bridge and to CaptchaHelper's reports.
        showCaptchaDialog(this, "login");
    }

    public final void loginWithCode() {
        // Checks run in order: phone format, non-empty trimmed code, ticked agreement; only then
        // is the event tracked and the request sent.
        if (!CommonUtils.isPhoneNumber(phoneNumber)) {
            Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = etUserCode.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!protocolChecked) {
            showToast("请勾选下方协议后再登录");
            return;
        }
        EventTracker.trackFirstLogin("手机获取验证码登录");
        // The body holds the digits-only phone, the typed code, the app's version name and code,
        // and deviceType 1; Gson turns the map into the JSON string posted below.
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", phoneNumber);
        body.put("vcode", code);
        body.put("versionName", AppUtils.getVersionName(this));
        body.put("versionCode", AppUtils.getVersionCode(this));
        body.put("deviceType", 1);
        String json = new Gson().toJson(body);
        // The request is tagged with this activity and PhoneLoginCallback takes the reply; the
        // keyboard is hidden right after sending, without waiting for the reply.
        new LoggedPostRequest("https://api.student-portal.example/api/graft/userAccess/phoneCodeLogin", json)
                .tag(this).execute(new PhoneLoginCallback(this));
        AppUtils.hideKeyboard(this);
    }

    /** 发送验证码: called once the captcha has returned its randstr and ticket. */
    public static void sendCaptchaVerification(LoginActivity activity, String randstr, String ticket) {
        // Static, so it reads phoneNumber and codeType from the given activity at call time; the
        // phone travels twice, through encryptAesDefault as phone and plain as tel.
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", EventTracker.encryptAesDefault(activity.phoneNumber));
        body.put("tel", activity.phoneNumber);
        body.put("msgType", activity.codeType);
        body.put("type", 1);
        body.put("randstr", randstr);
        body.put("sceneId", 0);
        body.put("ticket", ticket);
        body.put("channel", 1);
        String json = new Gson().toJson(body);
        // The reply goes to SendCodeCallback, tagged with the activity.
        new LoggedPostRequest("https://api.student-portal.example/api/coriander/validated/verificationV2", json)
                .tag(activity).execute(new SendCodeCallback(activity));
    }

    /** Sets the session headers from the stored ids and opens the main screen. */
    public final void saveSessionAndEnter() {
        // Missing ids come back as empty strings, and those empty values are still put into the
        // headers.
        String sessionId = PrefsStore.getInstance().getString("sessionId", "");
        String userId = PrefsStore.getInstance().getString("userId", "");
        HttpHeaders headers = new HttpHeaders();
        headers.put("sessionId", sessionId);
        headers.put("userId", userId);
        // The application is set on the shared HttpManager before the headers are added, so
        // requests made through it carry sessionId and userId.
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        httpManager.application = AppContext.getInstance();
        httpManager.addCommonHeaders(headers);
        Intent intent = new Intent(this, MainActivity.class);
        // A push message handed to this page is forwarded only when non-empty; otherwise
        // MainActivity gets no jpushMsg extra.
        String jpushMsg = getIntent().getStringExtra("jpushMsg");
        if (!TextUtils.isEmpty(jpushMsg)) {
            intent.putExtra("jpushMsg", jpushMsg);
        }
        // Order matters: the main screen is started first, then this page and the tracked pages
        // are finished.
        startActivity(intent);
        finish();
        ActivityStack.getInstance().finishAllActivities();
    }

    public final void showLoading() {
        // A dialog already showing is kept, so repeated onStart calls do not stack dialogs; a
        // finishing page gets none.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (!isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        // Dismissing is skipped once the page is finishing or destroyed, since its window may
        // already be gone; the base class's progress dialog is closed in every case.
        if (!isFinishing() && !isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        dismissProgressDialog();
    }

    /** 显示滑动验证码弹窗 */
    public static void showCaptchaDialog(LoginActivity activity, String captchaType) {
        // Each call builds a new dialog and WebView; nothing here reuses an earlier one.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full screen, transparent and with dim 0, so only the page's own content shows over
            // the login screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0.0F;
        }
        WebView webView = (WebView) dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        activity.webSettings = webView.getSettings();
        activity.webSettings.setUseWideViewPort(true);
        activity.webSettings.setLoadWithOverviewMode(true);
        // No cache, so the bundled page is loaded anew each time; JavaScript must be on for the
        // page to reach the bridge.
        activity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.webSettings.setJavaScriptEnabled(true);
        // The page sees the bridge under the name jsBridge and returns its result through getData.
        webView.addJavascriptInterface(new CaptchaJsBridge(activity, dialog, captchaType), "jsBridge");
        CaptchaHelper.installErrorReporter("LoginActivity", webView, captchaType);
        webView.loadUrl("file:///android_asset/captcha.html");
        dialog.show();
    }

    /** 微信授权登录 callback */
    public final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Shows the activity's own loading dialog; every other callback dismisses it first.
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissLoading();
            // A null map ends the flow silently; a map with an errcode entry counts as a failed
            // authorization.
            if (data == null) {
                return;
            }
            if (data.get("errcode") != null) {
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap<String, Object> param = new HashMap<>();
            param.put("oauthType", "WEIXIN");
            param.put("loginType", 1);
            // The token and openid from the authorization go to the third-party login endpoint
            // with oauthType WEIXIN and loginType 1; WeChatLoginCallback2 handles the reply.
            param.put("accessToken", data.get("access_token"));
            param.put("openId", data.get("openid"));
            param.put("versionName", AppUtils.getVersionName(LoginActivity.this));
            param.put("versionCode", AppUtils.getVersionCode(LoginActivity.this));
            param.put("deviceType", 1);
            String json = new Gson().toJson(param);
            new LoggedPostRequest("https://api.app-host.example/api/graft/userAccess/thirdLogin", json)
                    .tag(LoginActivity.this).execute(new WeChatLoginCallback2(LoginActivity.this, "WEIXIN"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoading();
            // The throwable's message is shown unchanged as the toast text.
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            Toast.makeText(getApplicationContext(), "取消了授权", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Receives the captcha page's result. The page calls getData on a WebView thread; the result
     * is handled on the UI thread (DispatchRunnable task 6).
     */
    public static final class CaptchaJsBridge {
        /**
         * Held for the task built in getData, which receives this bridge.
         */
        public final LoginActivity outer;
        public final Dialog captchaDialog;
        public final String captchaType;

        public CaptchaJsBridge(LoginActivity outer, Dialog captchaDialog, String captchaType) {
            this.outer = outer;
            this.captchaDialog = captchaDialog;
            this.captchaType = captchaType;
        }

        @JavascriptInterface
        public void getData(String jsonData) {
            // The raw result is reported on the bridge thread first; only the follow-up work moves
            // to the UI thread, where views may be touched.
            CaptchaHelper.reportCallback("LoginActivity", jsonData, captchaType);
            outer.runOnUiThread(new DispatchRunnable(6, this, jsonData));
        }
    }

    /** Shows the countdown on the get-code button; a weak reference keeps a finished page free. */
    public static final class LoginHandler extends Handler {
        public final WeakReference<LoginActivity> activityRef;

        public LoginHandler(LoginActivity activity) {
            // Bound to the main looper, so handleMessage runs on the UI thread even when messages
            // are sent from a timer thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginActivity activity = activityRef.get();
            // Nothing happens once the page has been collected, or for any message other than what
            // 1.
            if (activity == null || msg.what == NO_MESSAGE || msg.what != 1) {
                return;
            }
            // tvGetCode is null on an instance that left onCreate early.
            if (activity.tvGetCode == null) {
                return;
            }
            // Example: countdown 5 shows "5s后获取" grey and disabled; at -1 the timer is cancelled,
            // flag is cleared and the button is reset. This handler only reads countdown and never
            // changes it.
            if (activity.countdown < 0) {
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                }
                activity.flag = false;
                activity.tvGetCode.setText("发送验证码");
                // After the reset the button comes back only when the number still has 11
                // characters; a number edited down to 10 digits during the countdown leaves it
                // grey.
                boolean ready = activity.phoneNumber != null && activity.phoneNumber.length() == 11;
                activity.tvGetCode.setClickable(ready);
                activity.tvGetCode.setEnabled(ready);
                activity.tvGetCode.setTextColor(Color.parseColor(ready ? "#FF4242" : "#DCDCDC"));
            } else {
                activity.tvGetCode.setText(activity.countdown + "s后获取");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
            }
        }
    }
}
