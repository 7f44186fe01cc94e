/*
 * Runs the password-reset screen, where the user enters a phone number, asks for an SMS code, and
 * submits a new password twice. A get-code tap first asks the server, through
 * ResetPwdVerifyCallback, whether this phone must pass validation. showCaptchaDialog loads a
 * bundled captcha page in a WebView, and JsBridge hands the page's result back to the UI thread.
 * sendVerificationCode posts the code request with the captcha's randstr and ticket. resetPassword
 * checks every field, AES-encrypts the password with a timestamp suffix, and posts it. The phone,
 * countdownSeconds and countdownTimer fields are state shared with ResetPwdHandler and the static
 * helpers, and onDestroy tears down the bindings, the timer and any queued messages.
 */
package com.ralnotro.student.Activity.login;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baijiayun.bjyutils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.AESKeyEnum;
import com.umeng.socialize.UMShareAPI;

import app.listeners.BaseActivity2;
import app.login.ResetPwdCallback;
import app.login.ResetPwdCodeCallback;
import app.login.ResetPwdVerifyCallback;
import captcha.CaptchaHelper;
import app.viewmodel.ActivityStack;
import shared.Helpers;
import app.callbacks2.ActionRunnable;
import text.StringUtils2;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import text.EditTextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity2 {

    @BindView(R.id.ll_one_oauth)
    LinearLayout llOneOauth;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;

    @BindView(R.id.et_user_phone)
    NumberFormatEditText etUserPhone;

    @BindView(R.id.et_user_code)
    EditText etUserCode;

    @BindView(R.id.iv_close_phone)
    ImageView ivClosePhone;

    @BindView(R.id.rl_close_code)
    RelativeLayout rlCloseCode;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.et_user_pwd)
    EditText etUserPwd;

    @BindView(R.id.rl_clear_pwd)
    RelativeLayout rlClearPwd;

    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;

    @BindView(R.id.et_user_pwd2)
    EditText etUserPwd2;

    @BindView(R.id.rl_clear_pwd2)
    RelativeLayout rlClearPwd2;

    @BindView(R.id.iv_show_pwd2)
    ImageView ivShowPwd2;

    @BindView(R.id.tv_reset_pwd)
    TextView tvResetPwd;

    /**
     * Both the get-code branch and resetPassword read the number from this field, not from
     * etUserPhone, so it must hold the current number when either runs.
     */
    public String phone;
    public boolean codeSent;
    public Unbinder unbinder;
    /**
     * ResetPwdHandler cancels this timer once the countdown runs out, and onDestroy cancels it
     * again in case the screen closes mid-countdown.
     */
    public Timer countdownTimer;
    /**
     * ResetPwdHandler shows this value on the get-code button for each what==1 message and
     * restores the button once it drops below zero.
     */
    public int countdownSeconds;
    /**
     * onClick returns early whenever Helpers.isRepeatClick reports a repeat against this throttle.
     */
    public ClickThrottle clickGuard;
    /**
     * Holds the settings of the most recent captcha WebView, and each showCaptchaDialog call
     * overwrites it.
     */
    public WebSettings webSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // The layout must be set before bind so the ids can be found, and bind must run before the
        // watchers are added because the EditText fields are null until then.
        unbinder = ButterKnife.bind(this);
        this.clickGuard = new ClickThrottle();
        etUserPhone.addTextChangedListener(new ResetPwdPhoneWatcher(this));
        etUserCode.addTextChangedListener(new ResetPwdCodeWatcher(this));
        etUserPwd.addTextChangedListener(new ResetPwdPasswordWatcher(this));
        etUserPwd2.addTextChangedListener(new ResetPwdConfirmWatcher(this));
        ActivityStack.getInstance().track(this);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (unbinder != null) unbinder.unbind();
        // Cancelling the timer and clearing queued handler messages stops countdown work from
        // reaching views that unbind has just set to null.
        if (countdownTimer != null) countdownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
    }


    @OnClick({R.id.iv_back, R.id.iv_close_phone, R.id.rl_close_code, R.id.tv_get_code,
            R.id.rl_clear_pwd, R.id.iv_show_pwd, R.id.rl_clear_pwd2, R.id.iv_show_pwd2, R.id.tv_reset_pwd})
    public void onClick(View view) {
        // A single guard covers all nine ids below, so a rapid second tap on any of them is
        // ignored.
        if (Helpers.isRepeatClick(view, clickGuard)) return;
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_close_phone: {
                etUserPhone.setText("");
                ivClosePhone.setVisibility(View.GONE);
                break;
            }
            case R.id.rl_close_code: {
                etUserCode.setText("");
                rlCloseCode.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_get_code: {
                // TextUtils.isEmpty treats both null and "" as empty, so a missing number stops
                // here with its own message before the format check runs.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.isPhoneNumber(phone)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 判断是否需要验证码
                String api = "https://api.learning.example/api/coriander/validated/isNeedValidate";
                // Copies the number as it was at tap time, and that copy goes to the callback even
                // if the field changes before the response arrives.
                String phoneForCheck = phone;
                HttpParams params1 = new HttpParams();
                params1.put("phone", phone);
                ImageRequests.get(api, params1).tag(this).execute(new ResetPwdVerifyCallback(this, phoneForCheck));
                break;
            }
            case R.id.rl_clear_pwd: {
                this.etUserPwd.setText("");
                this.rlClearPwd.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_show_pwd: {
                togglePwdVisibility(this.etUserPwd, this.ivShowPwd);
                break;
            }
            case R.id.rl_clear_pwd2: {
                this.etUserPwd2.setText("");
                this.rlClearPwd2.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_show_pwd2: {
                togglePwdVisibility(this.etUserPwd2, this.ivShowPwd2);
                break;
            }
            case R.id.tv_reset_pwd: {
                resetPassword();
                break;
            }
            default:
                break;
        }
    }


    /**
     * 切换密码的可见和隐藏
     */
    public final void togglePwdVisibility(EditText editText, ImageView imageView) {
        // For example, a masked field switches to plain text with the open-eye icon, and a second
        // tap masks it again with the closed-eye icon.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_pwd_open);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_pwd_close);
        }
        // 切换后，光标始终保持在文字最后
        editText.setSelection(editText.getText().length());
    }


    /**
     * Each check stops at the first failure with a toast and sends nothing, for example passwords
     * "abc1" and "abc2" stop at the mismatch message. The passwords are compared exactly as typed,
     * so a trailing space in only one field counts as a mismatch.
     */
    private void resetPassword() {
        // 隐藏一下键盘
        AppUtils.hideKeyboard(this);
        if (!CommonUtils.isPhoneNumber(phone)) {
            Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String rawCode = EditTextUtils.getText(this.etUserCode);
        if (rawCode.isEmpty()) {
            Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        String rawPwd = this.etUserPwd.getText().toString();
        String rawPwd2 = this.etUserPwd2.getText().toString();
        if (StringUtils.isEmpty(rawPwd)) {
            Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(rawPwd2)) {
            Toast.makeText(getApplicationContext(), "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!rawPwd.equals(rawPwd2)) {
            Toast.makeText(getApplicationContext(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        // This event is recorded only after every field check has passed.
        EventTracker.trackFirstLogin("重置密码");

        String p = phone;
        String vcode = rawCode;

        // Append a timestamp stamp to the plaintext, then AES-encrypt it.
        final String encryptedPwd = EventTracker.encryptAes(
                rawPwd + "[sac-pwd-" + System.currentTimeMillis() + "]",
                AESKeyEnum.LOGIN_PWD);

        // The server gets the phone in plain text here, together with the typed code and the
        // encrypted password, as a Gson-serialized JSON body.
        HashMap<String, Object> mapInfo = new HashMap<>();
        mapInfo.put("phone", p);
        mapInfo.put("vcode", vcode);
        mapInfo.put("password", encryptedPwd);
        String json = new Gson().toJson(mapInfo);
        String url = "https://api.learning.example/api/graft/userAccess/resetPassword";
        LoggedPostRequest request = new LoggedPostRequest(url, json);
        request.tag(this).execute(new ResetPwdCallback(this));
    }


    /*二、获取验证码Code处理*/


    /**
     * 发送验证码接口
     */
    public static void sendVerificationCode(ResetPwdActivity activity, String randstr, String ticket) {
        // Static, so the caller passes in the activity whose phone is used. The number is sent
        // twice, encrypted under "phone" and in plain text under "tel", along with the captcha's
        // randstr and ticket.
        String encryptedPhone = EventTracker.encryptAesDefault(activity.phone);
        String tel = activity.phone;
        Integer msgType = 1;
        Integer type = 1;
        Integer channel = 1;
        HashMap<String, Object> mapInfo = new HashMap<>();
        mapInfo.put("phone", encryptedPhone);
        mapInfo.put("tel", tel);
        mapInfo.put("msgType", msgType);
        mapInfo.put("type", type);
        Helpers.putParams(mapInfo, "randstr", randstr, 0, "sceneId");
        mapInfo.put("ticket", ticket);
        mapInfo.put("channel", channel);
        String json = StringUtils2.toJsonString(mapInfo);
        String url = "https://api.learning.example/api/coriander/validated/verificationV2";
        PostRequest<String> request = new LoggedPostRequest(url, json);
        request.tag(activity).execute(new ResetPwdCodeCallback(activity));
    }

    /*三、开始倒计时处理*/


    public static final int whatNone = 0;
    /**
     * Created during field initialization, so it exists before onCreate runs, and onDestroy clears
     * its queue.
     */
    public final ResetPwdHandler handler = new ResetPwdHandler(this);

    /**
     * Being static, it holds no implicit reference to the activity. The WeakReference is its only
     * link, so a queued message cannot keep a destroyed screen alive, and handleMessage returns
     * once the referent is gone.
     */
    public static final class ResetPwdHandler extends Handler {
        public final WeakReference<ResetPwdActivity> activityRef;

        public ResetPwdHandler(ResetPwdActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            ResetPwdActivity activity = activityRef.get();
            if (activity == null) return;
            if (msg.what == -1) {
                int none = whatNone;
            } else if (msg.what == 1) {
                // unbind sets the view fields to null, so a message handled after unbinding
                // returns here.
                if (activity.ivClosePhone == null) return;
                activity.ivClosePhone.setVisibility(View.VISIBLE);
                activity.tvGetCode.setText(activity.countdownSeconds + "s后获取");
                activity.tvGetCode.setClickable(false);
                activity.tvGetCode.setEnabled(false);
                activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
                if (activity.countdownSeconds < 0) {
                    activity.countdownTimer.cancel();
                    activity.ivClosePhone.setVisibility(View.VISIBLE);
                    activity.tvGetCode.setText("发送验证码");
                    activity.tvGetCode.setClickable(true);
                    activity.tvGetCode.setEnabled(true);
                    activity.tvGetCode.setTextColor(Color.parseColor("#FF4242"));
                }
            }
        }
    }


    /**
     * 显示验证对话框（WebView）
     */
    public static void showCaptchaDialog(ResetPwdActivity activity, String url) {
        // Builds a title-less, full-screen dialog with a transparent window and no dimming, so the
        // captcha page appears to float over the reset screen.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0.0f;
        }
        // 透明背景
        WebView webView = dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // 使用 WebView 显示验证
        activity.webSettings = webView.getSettings();
        activity.webSettings.setUseWideViewPort(true);
        activity.webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes every dialog fetch the page's resources fresh instead of reusing
        // cached copies.
        activity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.webSettings.setJavaScriptEnabled(true);
        // WebView→Java 回调桥接
        JsBridge jsBridge = activity.new JsBridge(dialog, url);
        // The bridge is added before loadUrl so the page's scripts can reach it as
        // jsBridge.getData as soon as they run.
        webView.addJavascriptInterface(jsBridge, "jsBridge");
        CaptchaHelper.installErrorReporter("ResetPwdActivity", webView, url);
        webView.loadUrl("file:///android_asset/captcha.html");
        dialog.show();
    }

    /**
     * Non-static, so owner is always the enclosing activity that created it.
     */
    public final class JsBridge {
        public final String pageUrl;
        public final Dialog dialog;
        /** The screen this bridge reports to. */
        public final ResetPwdActivity owner = ResetPwdActivity.this;

        public JsBridge(Dialog dialog, String pageUrl) {
            this.pageUrl = pageUrl;
            this.dialog = dialog;
        }

        @JavascriptInterface
        public void getData(String data) {
            CaptchaHelper.reportCallback("ResetPwdActivity", data, pageUrl);
            runOnUiThread(new ActionRunnable(16, this, data));
        }
    }

}
