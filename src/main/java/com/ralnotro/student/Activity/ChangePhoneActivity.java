/*
 * Screen where the user enters a phone number and asks for a verification code behind a captcha.
 * showCaptcha records verifyType, replaces any open captcha dialog and shows a new one.
 * captchaListener reads a captcha result and, on success, sends the bind request (type 1) or the
 * change request (type 3). Both requests go to the same verification endpoint and differ only in
 * the type value and the response callback. onCreate binds the views and attaches the click
 * listeners, and onDestroy dismisses the dialog; etPhone, verifyType and captchaDialog are the
 * fields these steps share.
 */
package com.ralnotro.student.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

import app.ui2.CommonUtils;
import app.listeners.BaseActivity2;
import app.listeners.ChangePhoneCallback;
import app.room.MultiCallback;
import app.ui2.EventTracker;
import app.viewmodel.ActivityStack;
import captcha.CaptchaHelper;
import text.StringUtils2;

public class ChangePhoneActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verify_code)
    TextView tvGetVerifyCode;
    @BindView(R.id.bt_binding)
    TextView btBinding;

    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    public Timer timer;
    public int countdownSeconds;
    public VerifyCodeCountdownHandler presenter;
    /**
     * Holds the captcha dialog currently shown, if any; showCaptcha dismisses it before replacing
     * it, and onDestroy dismisses it.
     */
    public TCaptchaDialog captchaDialog;

    /**
     * Set by showCaptcha; captchaListener sends the bind request when this is 1 and the change
     * request for any other value.
     */
    public int verifyType;
    public static final int DEFAULT_MODE = 0;

    // Shows the captcha dialog; verifyType decides which request is sent after a successful check
    public static void showCaptcha(ChangePhoneActivity activity, int verifyType) {
        String appId = "";
        // The phone text is read once, when the dialog opens, and passed to both MultiCallback and
        // the failure report, so later edits don't reach them.
        String tel = activity.etPhone.getText().toString();
        
        activity.verifyType = verifyType;
        try {
            // Dismissing the previous dialog keeps at most one captcha dialog on screen when the
            // user taps again.
            if (activity.captchaDialog != null) {
                activity.captchaDialog.dismiss();
            }
            TCaptchaDialog captchaDialog = new TCaptchaDialog(activity, appId, new MultiCallback(5, activity, tel), null);
            activity.captchaDialog = captchaDialog;
            captchaDialog.show();
        } catch (Exception e) {
            CaptchaHelper.reportOpenFailure("ChangePhoneActivity", tel, e);
            e.printStackTrace();
        }
    }

    public final TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public final void onVerifyCallback(JSONObject jsonResult) {
            try {
                // getInt and getString throw JSONException when a key is absent; the catch below
                // only prints it, and no request is sent.
                final int errorCode = jsonResult.getInt("ret");

                if (errorCode == 0) {
                    final String ticket = jsonResult.getString("ticket");
                    final String randStr = jsonResult.getString("randstr");

                    // Example: ret 0 with verifyType 1 calls sendBindVerification; the same result
                    // with verifyType 0 or 2 calls sendChangeVerification.
                    if (verifyType == 1) {
                        sendBindVerification(ChangePhoneActivity.this, randStr, ticket);
                    } else {
                        sendChangeVerification(ChangePhoneActivity.this, randStr, ticket);
                    }
                } else {
                    // -1001 gets its own toast and returns early; any other nonzero ret falls
                    // through to the generic toast.
                    if (errorCode == -1001) {
                        Toast.makeText(ChangePhoneActivity.this, "验证码加载错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(ChangePhoneActivity.this, "用戶(可能)关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void sendBindVerification(ChangePhoneActivity activity, String randstr, String ticket) {
        // The body carries the number twice: the value from EventTracker.encryptAesDefault under
        // phone and the plain text under tel.
        String encryptedPhone = EventTracker.encryptAesDefault(activity.etPhone.getText().toString());

        HashMap map = new HashMap();
        map.put("phone", encryptedPhone);
        map.put("tel", activity.etPhone.getText().toString());
        // The type value, 1 here and 3 in sendChangeVerification, is what tells the two requests
        // apart in the body.
        map.put("type", 1);
        CommonUtils.putEntries(map, "randstr", randstr, 0, "sceneId");
        map.put("ticket", ticket);

        String json = StringUtils2.toJson(map);

        LoggedPostRequest request = new LoggedPostRequest("https://api.portal.example/api/coriander/validated/verificationV2", json);

        request.tag(activity);
        // The response is handled by SendCodeCallback, which is built with the activity in both
        // arguments.
        request.execute(new SendCodeCallback(activity, activity));
    }

    public static void sendChangeVerification(ChangePhoneActivity activity, String randstr, String ticket) {
        String encryptedPhone = EventTracker.encryptAesDefault(activity.etPhone.getText().toString());

        HashMap map = new HashMap();
        map.put("phone", encryptedPhone);
        map.put("tel", activity.etPhone.getText().toString());
        map.put("type", 3);
        CommonUtils.putEntries(map, "randstr", randstr, 0, "sceneId");
        map.put("ticket", ticket);

        String json = StringUtils2.toJson(map);

        LoggedPostRequest request = new LoggedPostRequest("https://api.portal.example/api/coriander/validated/verificationV2", json);

        request.tag(activity);
        // Same body as sendBindVerification except for type 3; the response goes to
        // ChangePhoneCallback instead.
        request.execute(new ChangePhoneCallback(activity, activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The activity is registered with ActivityStack before super.onCreate runs.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        // ButterKnife.bind has to follow setContentView, because it looks up the views in the
        // inflated layout; the view fields are null until then.
        ButterKnife.bind(this);
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.tvTitile.setText("手机号");
        // Taps on get-code, binding and voice go to three separate listener classes, each given
        // this activity.
        this.tvGetVerifyCode.setOnClickListener(new ChangePhoneClickListener2(this));
        this.btBinding.setOnClickListener(new UpdatePhoneClickListener(this));
        // setFlags replaces the paint's whole flag set, leaving only the underline flag.
        this.tvVoice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.tvVoice.setOnClickListener(new ChangePhoneClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
    }

    /**
     * The back arrow ends the screen; ChangePhoneActivity_ViewBinding also routes iv_back clicks
     * here through BackClick.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
