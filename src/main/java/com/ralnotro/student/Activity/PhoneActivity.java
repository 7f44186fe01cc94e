/*
 * Lets the user replace the bound phone number with a new one confirmed by a verification code.
 * onCreate fills the read-only old number from the Intent or local storage, sets the initial
 * button states and installs text watchers on the new-phone and code fields. The get-code tap
 * validates the new number and asks the server whether validation is needed. The submit tap posts
 * the new phone and code to the update endpoint. sendVerificationCode and showCaptchaDialog are
 * static and take the activity explicitly. The countdown state in counting, countdownSeconds and
 * countdownTimer is read by CountdownHandler on the main thread and torn down with the dialog in
 * onDestroy.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.BaseActivity2;
import app.listeners.PhoneVerifyCallback;
import app.listeners.PhoneCodeSendCallback;
import app.listeners.PhoneChangeCallback;

import app.ui2.ClickThrottle;
import app.ui2.AppUtils;
import app.ui2.EventTracker;
import util.StringChecker;
import app.ui2.CommonUtils;
import app.viewmodel.ActivityStack;
import app.callbacks2.ActionRunnable;
import captcha.CaptchaHelper;
import app.logging.LogHelper;
import app.json.JsonUtils;
import input.InputUtils;
import text.EditTextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;

public class PhoneActivity extends BaseActivity2 {

    public static final int INITIAL_VALUE = 0;
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitle;
    @BindView
    NumberFormatEditText etOldPhone;
    @BindView
    NumberFormatEditText etNewPhone;
    @BindView
    EditText etNewCode;
    @BindView
    RelativeLayout rlCloseNewCode;
    @BindView
    ImageView ivCloseOldPhone;
    @BindView
    ImageView ivCloseNewPhone;
    @BindView
    TextView tvGetNewCode;
    @BindView
    TextView tvSubmit;

    /**
     * Replaced on each showCaptchaDialog call, so onDestroy dismisses only the most recent dialog.
     */
    public Dialog captchaDialog;
    public Unbinder unbinder;
    public Timer countdownTimer;
    public ClickThrottle loadingHelper;
    /**
     * Read by CountdownHandler. At zero or below, the countdown ends and the button is restored.
     */
    public int countdownSeconds;
    /**
     * While true, refreshGetCodeButton keeps the button disabled whatever the input.
     */
    public boolean counting;
    /**
     * Created with the activity, so it exists before onCreate. It holds the activity only weakly.
     */
    public final CountdownHandler handler = new CountdownHandler(this);
    // 原手机号，优先取 Intent 中的 phone，为空时读取本地保存的 bindingPhone
    public String originalPhone = "";
    // 新手机号，作为验证码请求参数和修改手机号接口参数
    public String newPhone = "";
    public String pendingCode = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        unbinder = ButterKnife.bind(this);
        loadingHelper = new ClickThrottle();
        ActivityStack.getInstance().track(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("修改手机号");
        // getStringExtra may return null, and the TextUtils.isEmpty check below covers both null
        // and "".
        originalPhone = getIntent().getStringExtra("phone");
        // 没有传入原手机号时，读取本地保存的 bindingPhone
        if (TextUtils.isEmpty(originalPhone)) {
            originalPhone = LogHelper.resolveString("bindingPhone", "");
        }
        etOldPhone.setText(originalPhone);
        // The old number is display-only. Its clear icon is hidden to match.
        etOldPhone.setEnabled(false);
        ivCloseOldPhone.setVisibility(View.GONE);
        // Called once so both buttons reflect the empty inputs before any typing.
        refreshGetCodeButton();
        refreshSubmitButton();
        etNewPhone.addTextChangedListener(new PhoneTextWatcher(this));
        etNewCode.addTextChangedListener(new CodeTextWatcher(this));
    }

    @OnClick
    public void onClick(View view) {
        // Repeated fast taps are dropped before any branch runs.
        if (CommonUtils.isFastClick(view, loadingHelper)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_new_phone:
                etNewPhone.setText("");
                break;
            case R.id.rl_close_new_code:
                etNewCode.setText("");
                break;
            case R.id.tv_get_new_code:
                // Checks run in this order: empty, format, then same as the old number. Only the
                // first failure is reported.
                if (TextUtils.isEmpty(newPhone)) {
                    showToast("请输入新手机号");
                    return;
                }
                if (!StringChecker.isPhoneNumber(newPhone)) {
                    showToast("请检查手机号");
                    return;
                }
                if (newPhone.equals(originalPhone)) {
                    showToast("新手机号不能与原手机号相同");
                    return;
                }
                // Captures the number at tap time, so edits made while the request is in flight do
                // not change what the callback receives.
                String requestPhone = newPhone;
                HttpParams params = new HttpParams();
                params.put("phone", newPhone, new boolean[0]);
                ((GetRequest) ImageRequests.get(
                        "https://api.campus.example/api/coriander/validated/isNeedValidate", params)
                        .tag(this)).execute(new PhoneVerifyCallback(this, requestPhone));
                break;
            case R.id.tv_update_phone:
                AppUtils.hideKeyboard(this);
                String inputCode = EditTextUtils.getText(etNewCode);
                String currentNewPhone = newPhone;
                // Stricter than the get-code branch, since it also requires exactly 11 characters.
                if (!isNewPhoneValid()) {
                    showToast("请检查手机号");
                    return;
                }
                if (currentNewPhone.equals(originalPhone)) {
                    showToast("新手机号不能与原手机号相同");
                    return;
                }
                // Codes shorter than six characters are rejected here. Longer ones pass through to
                // the server.
                if (inputCode.length() < 6) {
                    showToast("请输入正确的验证码");
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("phone", currentNewPhone);
                body.put("vcode", inputCode);
                String postData = new Gson().toJson(body);
                ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/graft/user/updatePhone",
                        postData)
                        .tag(this)).execute(new PhoneChangeCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Clickable and enabled change together. The color is the only visual cue.
     */
    public final void setGetCodeEnabled(boolean enabled) {
        tvGetNewCode.setClickable(enabled);
        tvGetNewCode.setEnabled(enabled);
        tvGetNewCode.setTextColor(Color.parseColor(enabled ? "#FF4242" : "#DCDCDC"));
    }

    public final boolean isNewPhoneValid() {
        // The length check short-circuits, so a 10-character input returns false without calling
        // StringChecker.
        return newPhone.length() == 11 && StringChecker.isPhoneNumber(newPhone);
    }

    public final void refreshGetCodeButton() {
        if (counting) {
            setGetCodeEnabled(false);
            return;
        }
        tvGetNewCode.setText("发送验证码");
        setGetCodeEnabled(isNewPhoneValid());
    }

    public final void refreshSubmitButton() {
        // Clickability needs at least six code characters, while the gradient background needs
        // exactly six. A seven-character code gives an enabled button on the gray background.
        boolean enable = isNewPhoneValid() && InputUtils.textLength(etNewCode) >= 6;
        boolean enableStyle = isNewPhoneValid() && InputUtils.textLength(etNewCode) == 6;
        tvSubmit.setClickable(enable);
        tvSubmit.setEnabled(enable);
        tvSubmit.setBackgroundResource(enableStyle ? R.drawable.bg_button_brown_gradient_corner
                : R.drawable.default_login_button_background_selector_gray);
        // The text stays white in both states.
        tvSubmit.setTextColor(Color.WHITE);
    }

    public static void sendVerificationCode(PhoneActivity activity, String randStr, String ticket) {
        // Read at send time and also handed to the callback. The number is sent twice,
        // AES-encrypted under "phone" and plain under "tel".
        String requestPhone = activity.newPhone;
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", EventTracker.encryptAesDefault(requestPhone));
        body.put("tel", requestPhone);
        body.put("msgType", 3);
        body.put("type", 1);
        body.put("randstr", randStr);
        body.put("sceneId", 0);
        body.put("ticket", ticket);
        body.put("channel", 1);
        ((PostRequest) new LoggedPostRequest("https://api.campus.example/api/coriander/validated/verificationV2",
                JsonUtils.toJson(body))
                .tag(activity)).execute(new PhoneCodeSendCallback(activity, requestPhone));
    }

    /**
     * Builds a fresh dialog on each call. source goes both to the JavaScript bridge and to the
     * error reporter.
     */
    public static void showCaptchaDialog(PhoneActivity activity, final String source) {
        activity.captchaDialog = new Dialog(activity);
        activity.captchaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.captchaDialog.setContentView(R.layout.dialog_webview);
        Window window = activity.captchaDialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the dialog fills the screen in both dimensions.
            window.setLayout(-1, -1);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero dim together with the transparent backgrounds leaves the screen behind visible
            // and undarkened.
            window.getAttributes().dimAmount = 0.0f;
        }
        WebView webView = activity.captchaDialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The captcha page is never served from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // JavaScript is enabled and the bridge is registered before loadUrl, so the page can call
        // jsBridge.getData as soon as it runs.
        webView.addJavascriptInterface(activity.new CaptchaJsBridge(source), "jsBridge");
        CaptchaHelper.installErrorReporter("PhoneActivity", webView, source);
        webView.loadUrl("file:///android_asset/captcha.html");
        activity.captchaDialog.show();
    }


    @Override
    public final void onDestroy() {
        // Dismissing before destruction avoids leaking the dialog window. Nulling it drops the
        // reference.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        counting = false;
        // Clears queued countdown messages so none reaches views after they are unbound below.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public static final class CountdownHandler extends Handler {
        public final WeakReference<PhoneActivity> activityRef;

        public CountdownHandler(PhoneActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            PhoneActivity activity = activityRef.get();
            // Ignores messages whose what is not 1, and any that arrive after the activity is
            // collected or finishing.
            if (activity == null || activity.isFinishing() || msg.what != 1) {
                return;
            }
            // At zero, the timer is cancelled and counting is cleared, and refreshGetCodeButton
            // restores "发送验证码" with enablement taken from the current input. At 42, the button
            // reads "42s后获取" and stays disabled.
            if (activity.countdownSeconds <= 0) {
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                }
                activity.counting = false;
                activity.refreshGetCodeButton();
                return;
            }
            activity.tvGetNewCode.setText(activity.countdownSeconds + "s后获取");
            activity.setGetCodeEnabled(false);
        }
    }

    public final class CaptchaJsBridge {
        public final String bridgeTag;
        /** The screen this bridge reports to. */
        public final PhoneActivity owner = PhoneActivity.this;

        public CaptchaJsBridge(String bridgeTag) {
            this.bridgeTag = bridgeTag;
        }

        @JavascriptInterface
        public void getData(String data) {
            CaptchaHelper.reportCallback("PhoneActivity", data, bridgeTag);
            runOnUiThread(new ActionRunnable(13, this, data));
        }
    }
}
