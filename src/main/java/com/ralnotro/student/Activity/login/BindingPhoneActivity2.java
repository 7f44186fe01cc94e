/*
 * Binds a phone number to an account that signed in through a third-party login. onCreate reads
 * the login kind and page type from the intent, shows the matching status text and wires
 * listeners. Taps on the get-code and voice-code buttons save the cleaned phone number and open a
 * captcha dialog with a scene number. The login tap posts the phone, the code and a login-kind
 * number to the bind endpoint. The captcha result listener either posts an SMS verification
 * request or opens a voice-code confirm dialog, and a handler uses the countdown field to drive
 * the get-code button's disabled state.
 */
package com.ralnotro.student.Activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;

import app.listeners.BaseActivity2;
import app.login.BindPhoneCodeCallback;
import app.login.DialogDismissListener3;
import app.login.DismissOnClickCallback;
import app.room.MultiCallbackA;
import app.ui2.CommonUtils;
import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import app.callbacks2.CallbackDispatcher;
import app.viewmodel.ActivityStack;
import captcha.CaptchaHelper;
import common.MapBuilder;
import maps.MapUtils;
import text.StringUtils2;
import text.EditTextUtils;

public class BindingPhoneActivity2 extends BaseActivity2 {

    /**
     * Third-party login kind from the intent; "QQ" and "WEIXIN" are matched by name, and every
     * other value falls to the Weibo branch for both the status text and the request type.
     */
    public String oauthType;
    /**
     * Page type from the intent, 0 when absent; values 1 and 2 show the back arrow and let back
     * finish the screen, and any other value sends back presses to a give-up dialog.
     */
    public int type;

    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_binding)
    TextView btBinding;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static final int DEFAULT_TYPE = 0;//默认的

    /**
     * Holds the activity only weakly, so queued countdown messages do not keep a finished screen
     * in memory.
     */
    public final CountdownHandler handler = new CountdownHandler(this);

    public Timer timer;
    /**
     * Seconds shown on the get-code button by CountdownHandler; a value below zero ends the
     * countdown.
     */
    public int countdown;

    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.rl_close_phone)
    RelativeLayout rlClosePhone;
    @BindView(R.id.rl_close_code)
    RelativeLayout rlCloseCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Phone number with spaces removed, saved by the get-code and voice-code clicks before
     * showCaptcha and later read by verifyCaptcha.
     */
    public String phone;
    public TCaptchaDialog captchaDialog;
    //1 短信验证码，3 语音验证码
    public int captchaScene;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every view field is null before this call.
        ButterKnife.bind(this);

        //获取第三方登录的名字
        oauthType = getIntent().getStringExtra("oauthType");
        //获取当前页面标识
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);

        if (type == 2 || type == 1) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }

        tvTitile.setVisibility(View.GONE);
        tvTitile.setText("绑定手机号");
        // Example: oauthType "WEIXIN" gives "当前状态：微信登陆", and an unknown value gives the Weibo
        // text.
        String status = "";
        //当前登录方式状态 QQ
        if (oauthType.equals("QQ")) {
            status = "QQ登陆";
        } else if (oauthType.equals("WEIXIN")) {
            status = "微信登陆";
        } else {
            status = "微博登陆";
        }
        tvStatus.setText("当前状态：" + status);

        // These are listeners beyond the ButterKnife click bindings: one for the bind button and
        // text watchers for the phone and code fields.
        btBinding.setOnClickListener(new BindPhoneClickListener(this));
        etUserPhone.addTextChangedListener(new BindPhoneTextWatcher(this));
        etUserCode.addTextChangedListener(new BindCodeTextWatcher(this));

    }

    /**
     * Reads the captcha result JSON. ret 0 carries a ticket and random string, which go to
     * verifyCaptcha for the SMS scene (1) or to a voice-code confirm dialog for any other scene.
     * ret -1001 shows a load-error toast, any other ret shows a not-verified toast, and parse
     * errors are only printed.
     */
    public final TCaptchaVerifyListener verifyListener = ticketResult -> {
        try {
            var ret = ticketResult.getInt("ret");
            if (ret == 0) {
                var ticket = ticketResult.getString("ticket");
                var randStr = ticketResult.getString("randstr");
                if (captchaScene == 1) {
                    verifyCaptcha(this, randStr, ticket);
                } else {
                    var builder = DialogFactory.createPhoneCodeDialog(this);
                    builder.v = new VoiceCodeConfirmCallback(this, randStr, ticket);
                    builder.w = new MultiCallbackA(14);
                    builder.h();
                }
            } else if (ret == -1001) {
                Toast.makeText(this, "验证码加载错误", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "用戶(可能)关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Builds the SMS verification body from the saved phone (encoded once by EventTracker and
     * passed raw through MapUtils.putPair), plus the captcha random string and ticket. It posts
     * the body tagged with the activity, and BindPhoneCodeCallback handles the reply.
     */
    public static void verifyCaptcha(BindingPhoneActivity2 b, String randStr, String ticket) {
        var map = new HashMap<String, Object>();
        map.put("phone", EventTracker.encode(b.phone));
        MapUtils.putPair(map, "tel", b.phone, 1, "type");
        MapUtils.putPair(map, "randstr", randStr, 0, "sceneId");
        map.put("ticket", ticket);
        var json = StringUtils2.toJson(map);
        new LoggedPostRequest("https://api.studyapp.example/api/coriander/validated/verificationV2", json)
                .tag(b)
                .execute(new BindPhoneCodeCallback(b));
    }

    /**
     * Records the scene for the later captcha result and closes any dialog still open so only one
     * is shown before opening a new one. A failure to open is reported with the phone and printed
     * rather than ending the click.
     */
    public final void showCaptcha(int captchaScene) {
        this.captchaScene = captchaScene;
        try {
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            captchaDialog = new TCaptchaDialog(this, "", new CallbackDispatcher(9, this, phone), null);
            captchaDialog.show();
        } catch (Exception e) {
            CaptchaHelper.reportOpenFailure("BindingPhoneActivity2", phone, e);
            e.printStackTrace();
        }
    }

    /**
     * For each message, shows the countdown value on the get-code button and keeps it disabled;
     * once countdown is below zero it cancels the timer and re-enables the button with its label.
     * Example: countdown 3 shows "3s"; at -1 the "-1s" text is replaced in the same call by
     * "获取验证码".
     */
    public static final class CountdownHandler extends Handler {

        public final WeakReference<BindingPhoneActivity2> activityRef;

        public CountdownHandler(BindingPhoneActivity2 b) {
            activityRef = new WeakReference<>(b);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Null once the activity has been collected, and then the message is dropped.
            var b = activityRef.get();
            if (b != null) {
                // The phone clear button stays hidden during the countdown and returns when it
                // ends.
                b.rlClosePhone.setVisibility(View.GONE);
                b.tvGetCode.setText(b.countdown + "s");
                b.tvGetCode.setClickable(false);
                b.tvGetCode.setEnabled(false);
                b.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
                if (b.countdown < 0) {
                    b.timer.cancel();
                    b.rlClosePhone.setVisibility(View.VISIBLE);
                    b.tvGetCode.setText("获取验证码");//重新获取验证码
                    b.tvGetCode.setClickable(true);
                    b.tvGetCode.setEnabled(true);
                    b.tvGetCode.setTextColor(Color.parseColor("#A68600"));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截手机返回键
            // Types 1 and 2 simply finish; other types open the give-up login dialog instead of
            // leaving.
            if (type == 2 || type == 1) {
                finish();
            } else {
                var builder = DialogFactory.createGiveUpLoginDialog(this);
                builder.w = new DialogDismissListener3(this);
                builder.v = new DismissOnClickCallback();
                builder.h();
                return true;
            }
        }
        // The key event is passed to super unless the give-up dialog was shown.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared target for the six debounced listeners that the view binding sets up; the view id
     * picks the action.
     */
    @OnClick({R.id.iv_back, R.id.rl_close_phone, R.id.rl_close_code, R.id.tv_get_code, R.id.tv_login,
            R.id.tv_voice_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //标识 001 或者 002
                if (this.type == 2 || this.type == 1) {
                    finish();
                } else {
                    var builder = DialogFactory.createGiveUpLoginDialog(this);
                    builder.w = new DialogDismissListener3(this);
                    builder.v = new DismissOnClickCallback();
                    builder.h();
                }
                break;
            // Each clear button empties its field and hides itself.
            case R.id.rl_close_phone:
                etUserPhone.setText("");
                rlClosePhone.setVisibility(View.GONE);
                break;
            case R.id.rl_close_code:
                etUserCode.setText("");
                rlCloseCode.setVisibility(View.GONE);
                break;
            case R.id.tv_get_code:
                // Spaces are stripped before validation, so a number typed in groups is checked as
                // the digits alone.
                phone = EditTextUtils.getText(etUserPhone).replace(" ", "");
                if (phone.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.isPhoneNumber(phone)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scene 1 leads to the SMS verification request once the captcha passes.
                showCaptcha(1);
                break;
            case R.id.tv_voice_code:
                phone = EditTextUtils.getText(etUserPhone).replace(" ", "");
                if (phone.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.isPhoneNumber(phone)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scene 3 leads to the voice-code confirm dialog instead.
                showCaptcha(3);
                break;
            case R.id.tv_login:
                // The phone is validated first; after that the method returns with no message when
                // either trimmed field is empty.
                String phoneStr = etUserPhone.getText().toString().replace(" ", "");
                if (!CommonUtils.isPhoneNumber(phoneStr)) {
                    Toast.makeText(this, "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String phoneStrs = etUserPhone.getText().toString().trim();
                String codes = etUserCode.getText().toString().trim();
                if (phoneStrs.equals("") || codes.equals(""))
                    return;
                // Sends the space-free phone and the raw code text, with a type number that
                // follows the login kind: QQ 2, WEIXIN 3, anything else 4.
                HashMap<String, Object> mapObj = MapBuilder.hashMapOf("userName",
                        EditTextUtils.getText(etUserPhone).replace(" ", ""),
                        "vcode", EditTextUtils.getText(etUserCode));
                if (oauthType.equals("QQ")) {
                    mapObj.put("type", 2);
                } else if (oauthType.equals("WEIXIN")) {
                    mapObj.put("type", 3);
                } else {
                    mapObj.put("type", 4);
                }
                var json = StringUtils2.toJson(mapObj);
                new LoggedPostRequest("https://api.studyapp.example/api/graft/userAccess/thirdBindPhone", json)
                        .tag(this)
                        .execute(new BindPhoneRequestCallback(this));
                break;
            default:
                break;
        }
    }
}
