/*
 * Handles phone-and-password login. A click on the login button validates the phone, the password
 * and the agreement checkbox, then sends the phone number to a verification-check endpoint.
 * showCaptchaDialog opens a local captcha page in a WebView, and CaptchaBridge receives that
 * page's result and calls loginWithPassword with the randstr and ticket. loginWithPassword posts
 * the encrypted password and, on success, rebuilds the stored preferences and the shared HTTP
 * headers for the new session. It then replaces the whole activity stack with either the
 * subject-choice screen or the main screen.
 */
package com.ralnotro.student.Activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import android.widget.CheckBox;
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.Activity.Provision2Activity;
import com.ralnotro.student.Activity.ProvisionActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.DefaultAddress;
import com.ralnotro.student.modle.JsShareBean;
import com.ralnotro.student.modle.UserBean;
import com.ralnotro.student.modle.UserInfoBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.AESKeyEnum;

import apimodel.CodeMsgResponse;
import app.listeners.BaseActivity2;
import common.MapBuilder;
import callback.JsonCallback;
import captcha.CaptchaHelper;
import app.ui2.CommonUtils;
import net.jalvovia.HttpManager;
import util.LogUtil2;
import app.viewmodel.ActivityStack;
import app.net.response.HttpResult;
import prefs.SpUtils;
import text.StringUtils2;
import app.ui2.AppUtils;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import utils.PhoneUtils;
import app.ui2.PrefsStore;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * 密码登录
 */
public class LoginPwdActivity extends BaseActivity2 {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_user_phone)
    NumberFormatEditText etUserPhone;
    @BindView(R.id.et_user_pwd)
    EditText etUserPwd;
    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R.id.ll_one_oauth)
    LinearLayout llOneOauth;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.ll_agree_pro)
    LinearLayout llAgreePro;
    @BindView(R.id.iv_close_phone)
    ImageView ivClosePhone;
    @BindView(R.id.rl_close_pwd)
    RelativeLayout rlClosePwd;

    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, so the bound views are
     * only valid between those two calls.
     */
    public Unbinder unbinder;

    /**
     * Checked by the login click, which refuses to log in while this is false.
     */
    public boolean protocolAgreed = false;

    /**
     * 用户手机号
     */
    public String phone;

    /**
     * Created in initViews and passed to CommonUtils.isFastClick, so every click handled by
     * onClick shares one throttle.
     */
    public ClickThrottle clickGuard;

    /**
     * Set by showCaptchaDialog to the settings of the captcha WebView it most recently created.
     */
    public WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd);
        // Binding must happen before initViews, because initViews attaches listeners to the bound
        // fields and they are null until bind runs.
        unbinder = ButterKnife.bind(this);
        initViews();
        // Registers this screen so that ActivityStack.finishAllActivities, called after a
        // successful login, also closes it.
        ActivityStack.getInstance().addActivity(this);
    }

    private void initViews() {
        clickGuard = new ClickThrottle();
        etUserPhone.addTextChangedListener(new LoginPwdPhoneTextWatcher(this));
        etUserPwd.addTextChangedListener(new LoginPwdTextWatcher(this));
        cbProtocol.setOnCheckedChangeListener(new LoginPwdAgreementCheckListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.iv_show_pwd, R.id.tv_forgot_password, R.id.iv_close_phone, R.id.rl_close_pwd, R.id.tv_protocol, R.id.tv_protocol2})
    public void onClick(View view) {
        // Drops the click entirely when the throttle reports a repeated tap, so a double tap
        // cannot send two login requests.
        if (CommonUtils.isFastClick(view, clickGuard)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_phone:
                // Clearing the field and hiding its clear button together keeps the button from
                // showing over an empty field.
                etUserPhone.setText("");
                ivClosePhone.setVisibility(View.GONE);
                break;
            case R.id.rl_close_pwd:
                etUserPwd.setText("");
                rlClosePwd.setVisibility(View.GONE);
                break;
            case R.id.tv_login:
                // The checks run in a fixed order (phone format, then non-empty trimmed password,
                // then agreement), and only the first failing check shows a message.
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etUserPwd.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!protocolAgreed) {
                    showToast("请勾选下方协议后再登录");
                    return;
                }
                //登录
                if (!TextUtils.isEmpty(phone) && !etUserPwd.getText().toString().trim().isEmpty()) {
                    EventTracker.trackFirstLogin("手机密码登录");
                    // The phone number is copied at click time and passed to the request callback,
                    // so later edits to the field do not change which number that callback
                    // receives.
                    String loginPhone = phone;
                    HttpParams params = new HttpParams();
                    // Only the phone number is sent here; the password does not go into this GET
                    // request.
                    params.put("phone", phone, new boolean[0]);
                    ((GetRequest) ImageRequests.get("https://api.student-portal.example/api/graft/userAccess/checkActionVerify",
                            params).tag(this)).execute(new LoginPwdRequestCallback(this, loginPhone));
                    AppUtils.hideKeyboard(this);
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(LoginPwdActivity.this, ResetPwdActivity.class));
                break;
            case R.id.iv_show_pwd:
                // Toggles between masked and plain text, and the icon is swapped to match the new
                // state.
                if (etUserPwd.getTransformationMethod() instanceof PasswordTransformationMethod) { //密文
                    etUserPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.drawable.ic_pwd_open);
                } else {
                    etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.drawable.ic_pwd_close);
                }
                // Moves the cursor back to the end of the text after the transformation changes,
                // so typing continues after the last character.
                etUserPwd.setSelection(etUserPwd.getText().length());
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(LoginPwdActivity.this, ProvisionActivity.class));
                break;
            case R.id.tv_protocol2:
                startActivity(new Intent(LoginPwdActivity.this, Provision2Activity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 显示滑动验证码弹窗
     */
    public static void showCaptchaDialog(LoginPwdActivity activity, String sessionKey) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            // Makes the dialog fill the screen with a transparent background and no dim, so only
            // the captcha page drawn inside the WebView is visible over the login screen.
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
        // The captcha page is loaded with caching turned off and JavaScript enabled, because the
        // page reports its result through the jsBridge interface registered below.
        activity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.webSettings.setJavaScriptEnabled(true);
        // The page sees the bridge under the name jsBridge. The bridge holds this dialog and the
        // session key, so the result it receives can close the dialog and tag its report with the
        // same key.
        webView.addJavascriptInterface(activity.new CaptchaBridge(dialog, sessionKey), "jsBridge");
        // Installed before loadUrl, so errors raised while the page loads are reported under this
        // screen's name and session key.
        CaptchaHelper.installErrorReporter("LoginPwdActivity", webView, sessionKey);
        webView.loadUrl("file:///android_asset/captcha.html");
        dialog.show();
    }

    /**
     * 密码登录
     *
     * @param phoneNumber 手机号
     * @param password    密码
     * @param withCaptcha 是否附带验证码结果
     * @param randstr     验证码随机串
     * @param ticket      验证码票据
     */
    public final void loginWithPassword(String phoneNumber, String password, boolean withCaptcha, String randstr, String ticket) {
        // The password is not sent as plain text. It is joined with the literal marker and the
        // current time in milliseconds, and that string is AES-encrypted with the LOGIN_PWD key,
        // so the same password yields a different value on each attempt.
        HashMap paramsMap = MapBuilder.hashMapOf("phone", phoneNumber, "password",
                EventTracker.encryptAes(MapBuilder.stringBuilderOf(password, "[sac-pwd-").append(System.currentTimeMillis()).append("]").toString(),
                        AESKeyEnum.LOGIN_PWD));
        // Only the captcha path adds randstr and ticket to the request. Without the captcha, the
        // body holds just the phone and the encrypted password.
        if (withCaptcha) {
            CommonUtils.putParams(paramsMap, "randstr", randstr, 0, "sceneId");
            CommonUtils.putParams(paramsMap, "ticket", ticket, 1, "channel");
        }
        String paramsStr = StringUtils2.toJson(paramsMap);
        ((PostRequest) new LoggedPostRequest("https://api.student-portal.example/api/graft/userAccess/phonePasswordLogin",
                paramsStr).tag(this)).execute(new JsonCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The progress dialog opened here is dismissed at the end of onSuccess on every
                // path, and at the start of onError.
                showProgressDialog();
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                String body = response.data;

                Gson gson = new Gson();
                CodeMsgResponse codeMsgResponse;
                try {
                    // A body that is not valid JSON is turned into null here. The outer null check
                    // then skips all handling and shows no message, so only the progress dialog is
                    // dismissed.
                    codeMsgResponse = gson.fromJson(body, CodeMsgResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    codeMsgResponse = null;
                }
                if (codeMsgResponse != null) {
                    if (codeMsgResponse.getCode() == 200) {
                        // The three guide flags are read before PrefsStore is cleared and written
                        // back afterwards, so a login keeps whether the guides were already shown.
                        // A flag that was never stored comes back as true.
                        boolean isGuideNew = CommonUtils.getBoolean("isGuideNew", true);
                        boolean needGuideQuestionBank = CommonUtils.getBoolean("needGuideQuestionBank", true);
                        boolean needGuideCourse = CommonUtils.getBoolean("needGuideCourse", true);
                        PrefsStore.getInstance().clear();
                        PrefsStore.getInstance().putBoolean("isGuideNew", isGuideNew);
                        PrefsStore.getInstance().putBoolean("needGuideQuestionBank", needGuideQuestionBank);
                        PrefsStore.getInstance().putBoolean("needGuideCourse", needGuideCourse);
                        PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);
                        // The same body is parsed a second time as UserBean to reach the session
                        // data. If data is null, nothing is stored beyond the restored flags and
                        // no screen is opened.
                        UserBean userBean = gson.fromJson(body, UserBean.class);
                        if (userBean != null) {
                            if (userBean.getData() != null) {
                                EventTracker.trackLogin("手机密码登录");//统计登录
                                String sessionId = userBean.getData().getSessionId();
                                String userId = userBean.getData().getUserId();
                                PrefsStore.getInstance().putString("userName", phone);
                                PrefsStore.getInstance().putString("sessionId", sessionId);
                                PrefsStore.getInstance().putString("userId", userId);
                                // Marks the session as created by phone-password login.
                                PrefsStore.getInstance().putString("registerType", "1");
                                //设置公共请求
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("sessionId", sessionId);
                                headers.put("userId", userId);
                                HttpManager httpManager = HttpManager.InstanceHolder.instance;
                                httpManager.application = AppContext.getInstance();
                                // Adds sessionId and userId as common headers on the shared
                                // HttpManager, so requests sent after this point carry the new
                                // session.
                                httpManager.addCommonHeaders(headers);
                                if (userBean.getData().getUserInfo() != null) {
                                    UserInfoBean userInfo = userBean.getData().getUserInfo();
                                    PrefsStore.getInstance().putString("age", "" + userInfo.getAge());
                                    PrefsStore.getInstance().putString("avatar", userInfo.getAvatar());
                                    PrefsStore.getInstance().putString("examCity", userInfo.getExamCity());
                                    PrefsStore.getInstance().putString("examCityId", "" + userInfo.getExamCityId());
                                    PrefsStore.getInstance().putString("examProvince", userInfo.getExamProvince());
                                    PrefsStore.getInstance().putString("examProvinceId", "" + userInfo.getExamProvinceId());
                                    // The exam period is reset to fixed values here and is not
                                    // copied from the user info.
                                    PrefsStore.getInstance().putString("examPeriodId", "1");
                                    PrefsStore.getInstance().putString("examPeriod", "");
                                    PrefsStore.getInstance().putString("examType", userInfo.getExamType());
                                    PrefsStore.getInstance().putString("examTypeId", "" + userInfo.getExamTypeId());
                                    PrefsStore.getInstance().putString("expressCity", userInfo.getExpressCity());
                                    PrefsStore.getInstance().putString("expressCountry", userInfo.getExpressCountry());
                                    PrefsStore.getInstance().putString("expressDetailPlace", userInfo.getExpressDetailPlace());
                                    PrefsStore.getInstance().putString("expressProvince", userInfo.getExpressProvince());
                                    PrefsStore.getInstance().putString("gender", "" + userInfo.getGender());
                                    PrefsStore.getInstance().putString("nickname", userInfo.getNickname());
                                    PrefsStore.getInstance().putString("realname", userInfo.getRealname());
                                    PrefsStore.getInstance().putString("telephone", userInfo.getLoginPhone());
                                    PrefsStore.getInstance().putString("detailPlace", userInfo.getDetailPlace());
                                    PrefsStore.getInstance().putString("contactPhone", userInfo.getContactPhone());
                                    PrefsStore.getInstance().putString("consignee", userInfo.getConsignee());
                                    // The login phone number is stored under oauthType, in the
                                    // same way it is stored under userName above.
                                    PrefsStore.getInstance().putString("oauthType", phone);
                                    //保存试卷类型
                                    PrefsStore.getInstance().putInt("paperType", userInfo.getPaperTypeNum());
                                    PrefsStore.getInstance().putString("subjectId", userInfo.getSubjectId());
                                    //保存学生uid
                                    PrefsStore.getInstance().putString("user_id_light", userInfo.getUid());

                                    if (userBean.getData().getDefaultAddress() != null) {
                                        DefaultAddress defaultAddress = userBean.getData().getDefaultAddress();
                                        String province = defaultAddress.getReceiverProvinceName();
                                        String city = defaultAddress.getReceiverCityName();
                                        String county = defaultAddress.getReceiverCountyName();
                                        String address = defaultAddress.getReceiverAddress();
                                        // For the four municipalities the prefix holds the
                                        // province and the county but not the city. Every other
                                        // province uses province, city and county separated by
                                        // spaces. For example, province Beijing with county X and
                                        // street S is stored as "北京市 X S".
                                        if ("北京市".equals(province) || "上海市".equals(province) || "天津市".equals(province) || "重庆市".equals(province)) {
                                            province = StringUtils2.concat(province, " ", county);
                                        } else {
                                            province = province + " " + city + " " + county;
                                        }
                                        PrefsStore.getInstance().putString("receiverAddress", province + " " + address);
                                        PrefsStore.getInstance().putString("reveiverName", defaultAddress.getReveiverName());
                                        PrefsStore.getInstance().putString("receiverPhone", defaultAddress.getReceiverPhone());
                                        PrefsStore.getInstance().putInt("userAddressId", defaultAddress.getUserAddressId());
                                    }

                                    //设置标签
                                    HashSet<String> tags = new HashSet<>();
                                    tags.add("exam_type_" + userInfo.getExamTypeId());//考试类型
                                    tags.add("exam_level_" + userInfo.getExamPeriodId());//学习阶段
                                    tags.add("province_" + userInfo.getExamProvinceId());//考试省份
                                    tags.add("district_" + userInfo.getExamCityId());//考试市区
                                    tags.add("device_type_1");//设备标签
                                    // An empty exam period or exam type sends the user to subject
                                    // selection. Only a server-flagged new user also gets
                                    // newUserCourse set and has an id logged.
                                    if (userInfo.getExamPeriodId().equals("") || userInfo.getExamTypeId().equals("")) {
                                        if (userBean.getData().isNewUser()) {
                                            PrefsStore.getInstance().putBoolean("newUserCourse", true);
                                            String uid = userBean.getData().getUserInfo().getUid();
                                            // Logs the account's userId when the profile uid is an
                                            // empty string, and logs the uid otherwise.
                                            if (uid.equals("")) {
                                                LogUtil2.logUserId(userBean.getData().getUserId());
                                            } else {
                                                LogUtil2.logUserId(userBean.getData().getUserInfo().getUid());
                                            }
                                        }
                                        Intent intent = new Intent(LoginPwdActivity.this, ChoiceOfSubjectsActivity2.class);
                                        // Type 0 is passed to the subject-choice screen on both
                                        // routes that lead there: an empty exam period or type,
                                        // and missing user info.
                                        intent.putExtra("type", 0);
                                        startActivity(intent);
                                        finish();
                                        // After the next screen is started, this screen is
                                        // finished, and then every activity registered in
                                        // ActivityStack is finished, so back navigation cannot
                                        // return to a login screen.
                                        ActivityStack.getInstance().finishAllActivities();
                                    } else {
                                        // Reads the session back through SpUtils and adds it again
                                        // as common headers before opening the main screen.
                                        String sessionId2 = SpUtils.getString("sessionId", "");
                                        String userId2 = SpUtils.getString("userId", "");
                                        HttpHeaders headers2 = new HttpHeaders();
                                        headers2.put("sessionId", sessionId2);
                                        headers2.put("userId", userId2);
                                        httpManager.application = AppContext.getInstance();
                                        httpManager.addCommonHeaders(headers2);

                                        startActivity(new Intent(LoginPwdActivity.this, MainActivity.class));
                                        finish();
                                        ActivityStack.getInstance().finishAllActivities();
                                    }
                                } else {
                                    // A response without userInfo also goes to subject selection.
                                    // Only the session fields and the headers set above have been
                                    // stored at this point.
                                    Intent intent = new Intent(LoginPwdActivity.this, ChoiceOfSubjectsActivity2.class);
                                    intent.putExtra("type", 0);
                                    startActivity(intent);
                                    finish();
                                    ActivityStack.getInstance().finishAllActivities();
                                }
                            }
                        }
                    } else {
                        // Any code other than 200 shows the server's message and records the
                        // failure under the phone-password login label.
                        Toast.makeText(getApplicationContext(), codeMsgResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        EventTracker.trackLoginFailure(codeMsgResponse.getMsg(), "手机密码登录");//统计登录
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onError(HttpResult<String> response) {
                dismissProgressDialog();
                // A null or empty error message gives the user no toast and records no failure.
                // Only the progress dialog is dismissed.
                if (response.getResponseMessage() != null && !"".equals(response.getResponseMessage())) {
                    Toast.makeText(getApplicationContext(), response.getResponseMessage(), Toast.LENGTH_SHORT).show();
                    EventTracker.trackLoginFailure(response.getResponseMessage(), "手机密码登录");//统计登录
                }
            }
        });
    }

    /**
     * 接收验证码页面结果的 JS 桥
     */
    public final class CaptchaBridge {
        /**
         * The key passed to showCaptchaDialog, used here to tag the reported callback data.
         */
        private final String sessionKey;
        /**
         * The captcha dialog that hosts the WebView, cancelled once a result arrives.
         */
        private final Dialog dialog;

        public CaptchaBridge(Dialog dlg, String key) {
            sessionKey = key;
            dialog = dlg;
        }

        @JavascriptInterface
        public void getData(final String jsonData) {
            CaptchaHelper.reportCallback("LoginPwdActivity", jsonData, sessionKey);
            LoginPwdActivity.this.runOnUiThread(() -> handleCaptchaResult(jsonData));
        }

        /**
         * The progress dialog and the captcha dialog are closed before the result is parsed, so
         * they close whatever the result is, even when parsing throws.
         */
        public void handleCaptchaResult(String jsonData) {
            LoginPwdActivity.this.dismissProgressDialog();
            dialog.cancel();
            try {
                JsShareBean bean = new Gson().fromJson(jsonData, JsShareBean.class);
                int ret = bean.getRet();
                // A ret of 0 starts the captcha-backed login with the current phone and the
                // trimmed password taken from the field at this moment. A ret of -1001 shows the
                // captcha-load error, and any other value asks the user to retry.
                if (ret == 0) {
                    String ticket = bean.getTicket();
                    String randstr = bean.getRandstr();
                    loginWithPassword(phone, etUserPwd.getText().toString().trim(), true, randstr, ticket);
                } else if (ret == -1001) {
                    Toast.makeText(getApplicationContext(), "验证码加载错误", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "请重试~", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            JSONObject jo = new JSONObject();
            jo.put("page_title", "账号密码登录");
            jo.put("page_url", LoginPwdActivity.this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
