/*
 * Runs a phone-based password screen in one of three modes chosen by the fromType extra, each with
 * its own title, button text and hint. Mode 3 also hides the code row, the voice row and the back
 * button. Outside mode 3, onCreate fires a click on tvGetVerifyCode at once. onViewClicked routes
 * that id to showCaptcha(1), which records the action and opens a captcha dialog. captchaListener
 * turns a passed check into a verification POST, choosing the callback by verifyAction.
 * onViewClicked also checks the new password's length, and onDestroy releases the dialog, the
 * timer and the bindings.
 */
package com.ralnotro.student.Activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.CallbackHub;
import app.ui2.EventTracker;
import helpers.MapParams;
import app.listeners.BaseActivity2;
import app.listeners.VerifyCallback;
import captcha.CaptchaHelper;
import text.StringUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

public class VerifyActivity extends BaseActivity2 {

    public static final int DEFAULT_MODE = 0;

    @BindView
    TextView tvGetVerifyCode;
    @BindView
    TextView et_username;
    @BindView
    TextView tvVoice;
    @BindView
    EditText etNewPassword;
    @BindView
    TextView btRegister;
    @BindView
    ImageView ivBack;
    @BindView
    TextView tvTitile;
    @BindView
    EditText etVerifyCode;
    @BindView
    ImageView ivCleanPhone;
    @BindView
    TextView tvPasswordNumLimit;
    @BindView
    LinearLayout llVoice;
    @BindView
    LinearLayout lletVerifyCode;
    /**
     * Kept from ButterKnife.bind so that onDestroy can release the views.
     */
    public Unbinder unbinder;

    public String userName;

    public int fromType;

    public int counter;

    public Timer countdownTimer;

    /**
     * The action passed to showCaptcha. captchaListener reads it after the check to pick which
     * request to send.
     */
    public int verifyAction;

    @SuppressLint("HandlerLeak")
    public VerifyCountdownHandler handler;

    public TCaptchaDialog captchaDialog;

    /**
     * ret 0 means the check passed and carries ticket and randstr. -1001 is reported as a load
     * error, and any other value as not completed. JSON errors are only printed.
     */
    public final TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {

        @Override
        public final void onVerifyCallback(JSONObject object) {
            try {
                int ret = object.getInt("ret");
                if (ret == 0) {
                    String ticket = object.getString("ticket");
                    String randstr = object.getString("randstr");
                    // Action 1 ends in VerifyCodeCallback; every other action ends in
                    // VerifyCallback.
                    if (verifyAction == 1) {
                        submitPhoneVerification(VerifyActivity.this, randstr, ticket);
                        return;
                    }
                    submitTelVerification(VerifyActivity.this, randstr, ticket);
                    return;
                }
                if (ret == -1001) {
                    Toast.makeText(VerifyActivity.this, "验证码加载错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(VerifyActivity.this, "用戶(可能)关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };

    public final void showCaptcha(int action) {

        String phone = userName;
        verifyAction = action;
        try {
            // Any earlier dialog is dismissed first, so only one is on screen.
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            captchaDialog = new TCaptchaDialog(VerifyActivity.this, "", new CallbackHub(10, VerifyActivity.this, phone), null);
            captchaDialog.show();
        } catch (Exception exception) {
            // If the dialog cannot be created or shown, the failure is reported with the screen
            // name and phone, and the screen stays open without a dialog.
            CaptchaHelper.reportOpenFailure("VerifyActivity", phone, exception);
            exception.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        unbinder = ButterKnife.bind(this);
        userName = getIntent().getStringExtra("userName");
        // The default is -1 without the extra. That matches no mode, so the layout's texts stay,
        // but the code request still starts.
        fromType = getIntent().getIntExtra("fromType", -1);
        String random = getIntent().getStringExtra("random");
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        if (fromType == 1) {
            tvTitile.setText(R.string.login_register_name);
            btRegister.setText(R.string.login_register_name);
            etNewPassword.setHint("请设置密码");
        } else if (fromType == 2) {
            tvTitile.setText("设置新密码");
            btRegister.setText(R.string.login_forget_name);
            etNewPassword.setHint("请设置新密码");
        } else if (fromType == 3) {
            lletVerifyCode.setVisibility(View.GONE);
            tvTitile.setText("设置密码");
            btRegister.setText("设置密码");
            etNewPassword.setHint("请设置密码");

            llVoice.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
        }
        et_username.setText(userName);
        // Mode 3 skips the automatic code request, in line with its hidden code row.
        if (fromType != 3) {
            tvGetVerifyCode.performClick();
        }
        etNewPassword.addTextChangedListener(new VerifyTextWatcher(this));
        // setFlags replaces the paint's existing flags with the underline flag alone.
        tvVoice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvVoice.setOnClickListener(new ShowDialogClickListener(this));
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        if (handler != null) handler = null;
        // Dismissing the dialog here keeps it from outliving the activity's window.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
            captchaDialog = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Unbinding runs last and only here; a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Both submit methods send the same form body to the same endpoint and differ only in the
     * response callback. phone carries userName passed through EventTracker.encryptAesDefault.
     * appSecret holds the captcha ticket and is sent as ticket. StringUtils2.toParamString
     * flattens the map into the body string.
     */
    public static void submitPhoneVerification(VerifyActivity activity, String randStr, String appSecret) {

        HashMap<String, String> params = new HashMap<>();

        params.put("phone", EventTracker.encryptAesDefault(activity.userName));
        MapParams.putEntries(params, "tel", activity.userName, 1, "type");
        MapParams.putEntries(params, "randstr", randStr, 0, "sceneId");
        params.put("ticket", appSecret);

        String rawParams = StringUtils2.toParamString(params);

        ((PostRequest) new LoggedPostRequest("https://api.edu-app.example/api/coriander/validated/verificationV2", rawParams).tag(activity)).execute(new VerifyCodeCallback(activity));
    }

    /**
     * Sends the same request as submitPhoneVerification, but the response goes to VerifyCallback
     * with the activity passed in both roles.
     */
    public static void submitTelVerification(VerifyActivity activity, String randStr, String appSecret) {

        HashMap<String, String> params = new HashMap<>();

        params.put("phone", EventTracker.encryptAesDefault(activity.userName));
        MapParams.putEntries(params, "tel", activity.userName, 1, "type");
        MapParams.putEntries(params, "randstr", randStr, 0, "sceneId");
        params.put("ticket", appSecret);

        String rawParams = StringUtils2.toParamString(params);

        ((PostRequest) new LoggedPostRequest("https://api.edu-app.example/api/coriander/validated/verificationV2", rawParams).tag(activity)).execute(new VerifyCallback(activity, activity));
    }

    @OnClick
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Clears the password field, not the phone, and hides its clear icon.
            case R.id.iv_clean_phone:
                etNewPassword.setText("");
                ivCleanPhone.setVisibility(View.GONE);
                break;
            case R.id.tv_get_verify_code:
                showCaptcha(1);
                break;
            case R.id.bt_register:

                // Accepted lengths are 6 to 20 characters inclusive. A length of 5 or 21 shows
                // tvPasswordNumLimit and stops; a length of 6 or 20 passes.
                if (etNewPassword.getText().toString().length() < 6 || etNewPassword.getText().toString().length() > 20) {
                    tvPasswordNumLimit.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


}
