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
import android.view.ViewGroup;
import android.view.Window;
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.AESKeyEnum;
import com.umeng.socialize.UMShareAPI;

import app.listeners.BaseActivity2;
import app.login.ModifyPwdCallback;
import app.login.ModifyPwdLoginCallback;
import app.login.SendCodeCallback2;
import captcha.CaptchaHelper;
import app.ui2.CommonUtils;
import text.EditTextUtils;
import text.StringUtils2;
import app.viewmodel.ActivityStack;
import maps.MapUtils;
import app.callbacks2.TaskRunnable;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import tools.ValidationUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;

/**
 * 修改密码Activity
 * 用于用户修改密码，包含手机号验证、验证码输入、密码重置等功能
 */
public class ModifyPwdActivity extends BaseActivity2 {
    /**
     * Set in onCreate and released in onDestroy. The null check there covers a destroy that
     * happens before binding.
     */
    public Unbinder unbinder;

    public String phone;

    /**
     * Seconds left before a code can be requested again. The handler restores the button once this
     * drops below zero.
     */
    public int countdownSeconds;
    /**
     * Cancelled in onDestroy and when the countdown ends. It may never be created, so both places
     * must check for that.
     */
    public Timer countdownTimer;
    /**
     * Filled in by showCaptchaDialog from the dialog's WebView.
     */
    public WebSettings webSettings;
    public ClickThrottle clickGuard;
    public boolean isLoading;
    @BindView(R.id.iv_back)
     ImageView ivBack;                    // 返回按钮
    @BindView(R.id.tv_title)
     TextView tvTitle;                    // 标题文本
    @BindView(R.id.et_user_phone)

     NumberFormatEditText etUserPhone;
    @BindView(R.id.et_user_code)

     EditText etUserCode;

    @BindView(R.id.et_user_pwd)
     EditText etUserPwd;
    @BindView(R.id.et_user_pwd2)
     EditText etUserPwd2;

    @BindView(R.id.tv_get_code)
      TextView tvGetCode;

    @BindView(R.id.rl_close_code)
     RelativeLayout rlCloseCode;
    @BindView(R.id.rl_clear_pwd)
      RelativeLayout rlClearPwd;
    @BindView(R.id.iv_show_pwd)
      ImageView ivShowPwd;
    @BindView(R.id.rl_clear_pwd2)
      RelativeLayout rlClearPwd2;

    @BindView(R.id.iv_show_pwd2)
       ImageView ivShowPwd2;
    @BindView(R.id.iv_close_phone)
      ImageView ivClosePhone;
    @BindView(R.id.ll_one_oauth)
     LinearLayout llOneOauth;


    @BindView(R.id.tv_modify_pwd)
     TextView tvModifyPwd;                // 修改密码按钮

    /**
     * Activity处理器，用于处理倒计时逻辑
     */
    public final ActivityHandler handler = new ActivityHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Must run before any @BindView field is used below.
        unbinder = ButterKnife.bind(this);
        clickGuard = new ClickThrottle();

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("修改密码");
        phone = getIntent().getStringExtra("phone");
        etUserPhone.setText(phone);
        // The phone can be edited only when no "phone" extra was passed in. A passed number stays
        // fixed.
        etUserPhone.setEnabled(!StringUtils.isNotEmpty(phone));
        // Same red as the enabled state restored when the countdown ends.
        tvGetCode.setTextColor(Color.parseColor("#FF4242"));

        etUserPhone.addTextChangedListener(new ModifyPwdPhoneWatcher(this));
        etUserCode.addTextChangedListener(new ModifyPwdCodeWatcher(this));
        etUserPwd.addTextChangedListener(new ModifyPwdPwdWatcher(this));
        etUserPwd2.addTextChangedListener(new ModifyPwdPwd2Watcher(this));
        // Tracked so the back button can finish this screen together with the other tracked
        // activities.
        ActivityStack.getInstance().track(this);
    }

    /**
     * 处理按钮点击事件
     * @param v 被点击的View
     */
    @OnClick({R.id.iv_back,  R.id.tv_get_code, R.id.tv_modify_pwd,R.id.iv_close_phone,R.id.rl_close_code,R.id.rl_clear_pwd,R.id.iv_show_pwd,R.id.rl_clear_pwd2,R.id.iv_show_pwd2})
    public void onClick(View v) {
        // Throttles repeated clicks through clickGuard before any branch runs.
        if (CommonUtils.shouldIgnoreClick(v, clickGuard)) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                // 返回按钮点击事件
                ActivityStack.getInstance().finishTrackedActivities();
                break;

            case R.id.tv_get_code:
                // 获取验证码按钮点击事件
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!ValidationUtils.getPhoneCheck(phone)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Captured so the callback receives the number this request was made for.
                String currentPhone = phone;
                HttpParams params = new HttpParams();
                params.put("phone", phone, new boolean[0]);
                ((GetRequest) ImageRequests.get("https://api.example/api/coriander/validated/isNeedValidate", params)
                        .tag(this)).execute(new ModifyPwdLoginCallback(this, currentPhone));
                break;

            case R.id.tv_modify_pwd:
                // 修改密码按钮点击事件
                AppUtils.hideKeyboard(this);
                // The code is checked first, then both passwords, and the toast names the first
                // missing item.
                String code = EditTextUtils.getText(etUserCode);
                if(code.isEmpty()){
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pwd = etUserPwd.getText().toString();
                String pwd2 = etUserPwd2.getText().toString();
                if (StringUtils.isEmpty(pwd)) {
                    Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(pwd2)) {
                    Toast.makeText(getApplicationContext(), "请再次输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pwd.equals(pwd2)) {
                    Toast.makeText(getApplicationContext(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Tracking fires only after every local check has passed.
                EventTracker.trackFirstLogin("修改密码");
                String timestamp = System.currentTimeMillis()+"";
                // The millisecond time makes each submission differ. For example, "abc" at 1000 ms
                // becomes "abc[sac-pwd-1000]" before encryption.
                pwd+= "[sac-pwd-" + timestamp + "]";

                // The body carries only the code and the encrypted password. The phone number is
                // not part of it.
                String jsonBody = StringUtils2.toJson(MapUtils.mapOf("vcode", code, "password", EventTracker.encryptAes(pwd, AESKeyEnum.LOGIN_PWD)));
                ((PostRequest) new LoggedPostRequest("https://api.example/api/graft/userAccess/updatePassword", jsonBody)
                        .tag(this)).execute(new ModifyPwdCallback(this));

                break;

            case R.id.iv_close_phone:
                etUserPhone.setText("");
                // With the field emptied, the clear icon is hidden until the phone watcher decides
                // otherwise.
                ivClosePhone.setVisibility(View.GONE);
                break;

            case R.id.rl_close_code:
                etUserCode.setText("");
                rlCloseCode.setVisibility(View.GONE);
                break;

            case R.id.rl_clear_pwd:
                etUserPwd.setText("");
                rlClearPwd.setVisibility(View.GONE);
                break;

            case R.id.iv_show_pwd:
                togglePasswordVisibility(etUserPwd, ivShowPwd);
                break;

            case R.id.rl_clear_pwd2:
                etUserPwd2.setText("");
                rlClearPwd2.setVisibility(View.GONE);
                break;

            case R.id.iv_show_pwd2:
                togglePasswordVisibility(etUserPwd2, ivShowPwd2);
                break;
        }
    }

    /**
     * 切换密码显示/隐藏状态
     * @param editText 密码输入框
     * @param imageView 切换按钮图标
     */
    public final void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // A masked field becomes plain text and the icon shows open; any other method switches
        // back to masking.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_pwd_open);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_pwd_close);
        }
        // Puts the caret back at the end of the text after the display mode changes.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UMShareAPI.get(this).release();

        if (unbinder != null) {
            unbinder.unbind();
        }


        // Stops further ticks once the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }


        // Drops queued countdown messages so none are handled after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    public static final int NONE = 0;

    /**
     * Requests an SMS code once the captcha is solved. The phone is sent both encrypted and in
     * plain form, along with the captcha's randstr and ticket.
     */
    public static void requestVerifyCode(ModifyPwdActivity modifyPwdActivity, String randstr, String ticketStr) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", EventTracker.encryptAesDefault(modifyPwdActivity.phone));
        paramsMap.put("tel", modifyPwdActivity.phone);
        paramsMap.put("msgType", 1);
        paramsMap.put("type", 1);
        CommonUtils.putCaptchaParams(paramsMap, "randstr", randstr, 0, "sceneId");
        paramsMap.put("ticket",ticketStr);
        paramsMap.put("channel", 1);
        String jsonBody = StringUtils2.toJson(paramsMap);

        ((PostRequest) new LoggedPostRequest("https://api.example/api/coriander/validated/verificationV2", jsonBody)
                .tag(modifyPwdActivity)).execute(new SendCodeCallback2(modifyPwdActivity));
    }

    /**
     * 弹出加载本地验证页面的WebView对话框
     */
    public static void showCaptchaDialog(ModifyPwdActivity modifyPwdActivity, String pageUrl) {
        // Shows the local captcha page in a full-screen, transparent, undimmed dialog, so only the
        // page content is visible.
        Dialog dialog = new Dialog(modifyPwdActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0.0F;
        }
        WebView webView = (WebView) dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        modifyPwdActivity.webSettings = webView.getSettings();
        modifyPwdActivity.webSettings.setUseWideViewPort(true);
        modifyPwdActivity.webSettings.setLoadWithOverviewMode(true);
        // No cache, so every dialog loads the captcha page fresh.
        modifyPwdActivity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page needs JavaScript to reach the "jsBridge" object registered next.
        modifyPwdActivity.webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(modifyPwdActivity.new JsBridge(dialog, pageUrl), "jsBridge");
        CaptchaHelper.installErrorReporter("ModifyPwdActivity", webView, pageUrl);
        webView.loadUrl("file:///android_asset/captcha.html");
        dialog.show();
    }

    /**
     * JavaScript桥接类，用于WebView与JavaScript交互
     */
    public final class JsBridge {

        public final String pageUrl;
        public final Dialog dialog;
        /** The screen this bridge reports to. */
        public final ModifyPwdActivity owner = ModifyPwdActivity.this;

        public JsBridge(Dialog dialog, String pageUrl) {
            this.pageUrl = pageUrl;
            this.dialog = dialog;
        }

        /**
         * 获取JavaScript传递的数据
         * @param data JavaScript传递的数据
         */
        @JavascriptInterface
        public void getData(String data) {
            CaptchaHelper.reportCallback("ModifyPwdActivity",data, pageUrl);
            runOnUiThread(new TaskRunnable(10, this, data));
        }

    }

    /**
     * Activity处理器
     */
    public static final class ActivityHandler extends Handler {
        public final WeakReference<ModifyPwdActivity> activityRef;

        public ActivityHandler(ModifyPwdActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            // The activity may already be collected; in that case the message is ignored.
            ModifyPwdActivity activity = activityRef.get();
            if (activity == null) return;

            switch (msg.what) {
                case -1:
                    break;
                case 1:
                    // ivClosePhone is null after unbind, and then the tick is skipped.
                    if (activity.ivClosePhone != null) {
                        activity.ivClosePhone.setVisibility(activity.etUserPhone.isEnabled() ? View.VISIBLE : View.GONE);
                        // Every tick disables the button and shows the remaining seconds,
                        // including "0s后获取".
                        activity.tvGetCode.setText(activity.countdownSeconds + "s后获取");
                        activity.tvGetCode.setClickable(false);
                        activity.tvGetCode.setEnabled(false);
                        activity.tvGetCode.setTextColor(Color.parseColor("#999999"));
                        // Once the count goes below zero, the timer stops and the button returns
                        // to its enabled red state in the same message.
                        if (activity.countdownSeconds < 0) {
                            activity.countdownTimer.cancel();
                            activity.ivClosePhone.setVisibility(activity.etUserPhone.isEnabled() ? View.VISIBLE : View.GONE);
                            activity.tvGetCode.setText("发送验证码");
                            activity.tvGetCode.setClickable(true);
                            activity.tvGetCode.setEnabled(true);
                            activity.tvGetCode.setTextColor(Color.parseColor("#FF4242"));
                        }
                    }
                    break;
            }
        }
    }
}
