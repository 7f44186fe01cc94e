/*
 * Lets a user who signed in with a third-party account (QQ, WeChat, or otherwise Weibo) bind a
 * phone number to it. The click handlers check `phoneNumber` and open a Tencent captcha through
 * `showCaptcha`, which records `captchaScene`; `captchaListener` then routes a passed captcha
 * either to the SMS request in `verifyPhoneCaptcha` or to a phone-code dialog. Submitting calls
 * `bindThirdPhone`, which posts the phone and code and branches on the returned status into a
 * delayed task, a prompt dialog or a merge dialog. `CountdownHandler` redraws the get-code button
 * from the shared `countdownSeconds` and `countdownTimer`, and `onDestroy` cancels the timer,
 * closes the captcha and clears queued messages.
 */
package com.ralnotro.student.Activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.Activity.ChoiceOfSubjectsActivity2;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Myview.NumberFormatEditText;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.ThirdBindPhone;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

import app.listeners.BaseActivity2;
import app.login.BindingPhoneCallback;
import app.login.BindingPhoneExitListener;
import app.login.BindingPhoneRunnable;
import app.login.BindingPhoneTask;
import app.login.CountdownButtonTimer;
import app.login.DialogDismissListener;
import app.login.DismissCountdownListener;
import app.login.DismissDialogListener;
import app.login.MergeConfirmListener;
import app.login.MergeCountdownTimer;
import callback.JsonCallback;
import app.room.MultiCallback;
import app.room.MultiCallbackA;
import captcha.CaptchaHelper;
import app.ui2.CommonUtils;
import text.StringUtils2;
import app.logging.LogHelper;
import common.MapBuilder;
import app.viewmodel.ActivityStack;
import net.jalvovia.HttpManager;
import app.net.response.HttpResult;
import app.ui2.DialogFactory;
import app.ui2.EventTracker;
import utils.PhoneUtils;
import app.ui2.PrefsStore;
import app.ui2.ToastDialogHelper;

public class BindingPhoneActivity extends BaseActivity2 {
    /**
     * Fallback for the "type" extra, so a launch without it gets loginType 0, which makes back and
     * the back arrow show the give-up dialog.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_user_phone)
    NumberFormatEditText etUserPhone;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.rl_close_code)
    RelativeLayout rlCloseCode;
    @BindView(R.id.rl_close_phone)
    RelativeLayout rlClosePhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Starts empty rather than null, so the equals("") checks in onViewClicked work before any
     * input arrives.
     */
    public String phoneNumber = "";//手机号

    @BindView(R.id.bt_binding)
    TextView btBinding;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;

    /**
     * Read from the "oauthType" extra; only "QQ" and "WEIXIN" are matched, and any other value is
     * treated as Weibo.
     */
    public String thirdType;//第三方类型
    /**
     * Values 1 and 2 let back and the back arrow finish directly; any other value asks for
     * confirmation first.
     */
    public int loginType;
    /**
     * Set in bindThirdPhone from the saved profile: true when the exam period id or the exam type
     * id is an empty string.
     */
    public boolean isNewUser;//是否是新用户

    /**
     * Loaded in onCreate and written back, together with userId, by finishToMain.
     */
    public String sessionId;//登陆后会话sessionId
    public String userId;//登陆后用户userId
    public boolean isPending;

    public TCaptchaDialog captchaDialog;

    /**
     * Any value other than 1 (voice uses 3) makes captchaListener open the phone-code dialog
     * instead of sending the SMS request.
     */
    public int captchaScene; // 当前验证码场景：1=获取验证码, 3=语音验证码
    /**
     * Read by CountdownHandler on every message; the button shows this number until it drops below
     * zero.
     */
    public int countdownSeconds;
    /**
     * Cancelled by CountdownHandler once the count goes negative, and again in onDestroy.
     */
    public Timer countdownTimer;

    //防止内存泄露
    public final CountdownHandler handler = new CountdownHandler(this);


    /**
     * Holds the activity through a WeakReference so queued countdown messages don't keep a closed
     * screen alive; each message redraws the get-code button.
     */
    public static final class CountdownHandler extends Handler {
        public final WeakReference<BindingPhoneActivity> activityRef;

        public CountdownHandler(BindingPhoneActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            BindingPhoneActivity activity = activityRef.get();
            // The activity has already been collected, so there is nothing left to redraw.
            if (activity == null) return;
            activity.rlClosePhone.setVisibility(View.GONE);
            // Each tick first greys out and locks the button, e.g. countdownSeconds 42 shows "42s"
            // in #DCDCDC and hides the clear-phone button.
            activity.tvGetCode.setText(activity.countdownSeconds + "s");
            activity.tvGetCode.setClickable(false);
            activity.tvGetCode.setEnabled(false);
            activity.tvGetCode.setTextColor(Color.parseColor("#DCDCDC"));
            // Only a negative count ends the countdown, so 0 still shows "0s"; the next tick stops
            // the timer and restores the clickable "发送验证码" button.
            if (activity.countdownSeconds < 0) {
                activity.countdownTimer.cancel();
                activity.rlClosePhone.setVisibility(View.VISIBLE);
                activity.tvGetCode.setText("发送验证码");
                activity.tvGetCode.setClickable(true);
                activity.tvGetCode.setEnabled(true);
                activity.tvGetCode.setTextColor(Color.parseColor("#A68600"));
            }
        }
    }

    /**
     * Handles a captcha result; if "ret" can't be read the result is dropped without any message
     * to the user.
     */
    public final TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public final void onVerifyCallback(JSONObject jsonObject) {
            int ret;
            try {
                ret = jsonObject.getInt("ret");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // ret 0 means the captcha passed; ticket and randstr are passed on in the order
                // (randStr, ticket) that verifyPhoneCaptcha and TicketVerifyDialogCallback expect.
                if (ret == 0) {
                    String ticket = jsonObject.getString("ticket");
                    String randStr = jsonObject.getString("randstr");
                    if (captchaScene == 1) {
                        verifyPhoneCaptcha(BindingPhoneActivity.this, randStr, ticket);
                    } else {
                        MaterialDialog.Builder builder = DialogFactory.createPhoneCodeDialog(BindingPhoneActivity.this);
                        builder.v = new TicketVerifyDialogCallback(BindingPhoneActivity.this, randStr, ticket);
                        builder.w = new MultiCallbackA(19);
                        builder.h();
                    }
                } else if (ret == -1001) {
                    Toast.makeText(BindingPhoneActivity.this, "验证码加载错误", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BindingPhoneActivity.this, "用戶(可能)关闭验证码未验证成功", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 发送短信
     */
    public static void verifyPhoneCaptcha(BindingPhoneActivity activity, String randomStr1, String ticket) {
        // Builds the SMS request body: the phone encrypted under "phone", more pairs added by
        // CommonUtils.putPair, and the raw captcha ticket. The map is sent as JSON, tagged with
        // the activity, and BindingPhoneCallback handles the reply.
        HashMap<String, Object> postMap2 = new HashMap<>();
        postMap2.put("phone", EventTracker.encryptAesDefault(activity.phoneNumber));
        CommonUtils.putPair(postMap2, "tel", activity.phoneNumber, 1, "type");
        CommonUtils.putPair(postMap2, "randstr", randomStr1, 0, "sceneId");
        postMap2.put("ticket", ticket);
        String json2 = StringUtils2.toJson(postMap2);
        LoggedPostRequest postRequest2 = new LoggedPostRequest("https://api.app.example/api/coriander/validated/verificationV2", json2);
        ((PostRequest) postRequest2.tag(activity)).execute(new BindingPhoneCallback(activity));
    }

    /**
     * 绑定第三方手机号
     */
    public final void bindThirdPhone(String userName, String vcode) {
        // Request type is 2 for "QQ", 3 for "WEIXIN", and 4 for any other thirdType.
        HashMap postMap = MapBuilder.of("userName", userName, "vcode", vcode);
        //类型 2：QQ，3：微信，4：微博
        if (thirdType.equals("QQ")) {
            postMap.put("type", 2);
        } else if (thirdType.equals("WEIXIN")) {
            postMap.put("type", 3);
        } else {//微博
            postMap.put("type", 4);
        }
        String json = StringUtils2.toJson(postMap);
        LoggedPostRequest postRequest = new LoggedPostRequest("https://api.app.example/api/graft/userAccess/thirdBindPhone", json);
        ((PostRequest) postRequest.tag(this)).execute(new JsonCallback() {
            @Override
            public final void onStart(Request<String, ? extends Request> request) {
                // The progress dialog opens here and is dismissed first thing in both onError and
                // onSuccess, so it never stays up after a reply.
                showProgressDialog();
            }

            @Override
            public final void onError(HttpResult<String> rep) {
                dismissProgressDialog();
                Toast.makeText(getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public final void onSuccess(HttpResult<String> rep) {
                dismissProgressDialog();
                String data = rep.data;
                // The response data is parsed into ThirdBindPhone; only code 200 goes on, and any
                // other code toasts the server's msg. A 200 with null data does nothing.
                ThirdBindPhone thirdPhone = new Gson().fromJson(data, ThirdBindPhone.class);
                if (thirdPhone.getCode() == 200) {
                    if (thirdPhone.getData() != null) {
                        ThirdBindPhone.BindPhoneData.UserProfileDto userProfileDto = thirdPhone.getData().getUserProfileDto();
                        /**保存数据*/
                        if (userProfileDto != null) {
                            // The profile goes to PrefsStore only when status isn't 2, so on
                            // status 2 both the stored exam settings and isNewUser keep their old
                            // values.
                            if (thirdPhone.getData().getStatus() != 2) {
                                PrefsStore.getInstance().putString("examPeriodId", userProfileDto.getExamPeriodId());
                                PrefsStore.getInstance().putString("examPeriod", userProfileDto.getExamPeriod());
                                PrefsStore.getInstance().putString("examTypeId", userProfileDto.getExamTypeId());
                                PrefsStore.getInstance().putString("examType", userProfileDto.getExamType());
                                PrefsStore.getInstance().putInt("paperType", userProfileDto.getPaperTypeNum());
                                PrefsStore.getInstance().putString("subjectId", userProfileDto.getSubjectId());
                                PrefsStore.getInstance().putString("examProvinceId", userProfileDto.getExamProvinceId());
                                PrefsStore.getInstance().putString("examProvince", userProfileDto.getExamProvince());
                                PrefsStore.getInstance().putString("examCityId", userProfileDto.getExamCityId());
                                PrefsStore.getInstance().putString("examCity", userProfileDto.getExamCity());
                                // For example, examPeriodId "" gives isNewUser true, and two
                                // non-empty ids give false; a null id is not equal to "", so it
                                // counts as not new.
                                if ("".equals(userProfileDto.getExamPeriodId()) || "".equals(userProfileDto.getExamTypeId())) {
                                    isNewUser = true;
                                } else {
                                    isNewUser = false;
                                }
                            }
                        }
                        // Status 1 sets the newUserCourse flag, shows the success toast, and runs
                        // BindingPhoneRunnable after 1550 ms so the toast can be seen first.
                        if (thirdPhone.getData().getStatus() == 1) {
                            //status字段 1：绑定成功，2：弹窗提示，3：账号已被注册，弹窗提示
                            PrefsStore.getInstance().putBoolean("newUserCourse", true);
                            ToastDialogHelper.showToast(BindingPhoneActivity.this, "绑定成功", R.drawable.ic_hook_success, "以后可以用手机号直接登录");
                            //延迟后进入
                            new Handler().postDelayed(new BindingPhoneRunnable(BindingPhoneActivity.this), 1550);

                        } else if (thirdPhone.getData().getStatus() == 2) {
                            // Status 2 masks the typed phone for the prompt: the first three
                            // characters, "****", then everything from index 7, e.g. "13812345678"
                            // becomes "138****5678". The text must be at least 7 characters long
                            // for these substring calls.
                            final String phone = etUserPhone.getText().toString().trim();
                            final Dialog bottomDialog = new Dialog(BindingPhoneActivity.this, R.style.myBottomDialog);
                            bottomDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕外消失

                            View contentView = LayoutInflater.from(BindingPhoneActivity.this).inflate(R.layout.dialog_bind_prompt_layout, null);

                            TextView tvMyPhone = (TextView) contentView.findViewById(R.id.tv_my_phone);
                            TextView tvIknow = (TextView) contentView.findViewById(R.id.tv_i_know);

                            String preStr = phone.substring(0, 3);
                            String sufStr = phone.substring(7, phone.length());
                            String prompt = preStr + "****" + sufStr;

                            tvMyPhone.setText("手机号: " + prompt);

                            final CountdownButtonTimer buttonTimer = new CountdownButtonTimer(tvIknow);
                            tvIknow.setOnClickListener(new DialogDismissListener(bottomDialog, buttonTimer));
                            buttonTimer.start();

                            bottomDialog.setContentView(contentView);
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            // Done after setContentView, because the view has layout params to
                            // change only once it is placed in the dialog; this stretches the
                            // dialog to the full screen width.
                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                            contentView.setLayoutParams(layoutParams);
                            bottomDialog.getWindow().setGravity(Gravity.CENTER);

                            // Showing a dialog on a finishing or destroyed activity fails, and
                            // this reply can arrive after the user has left the screen.
                            if (!isDestroyed() && !isFinishing()) {
                                //只在Activity有效的时候显示
                                bottomDialog.show();
                            }

                        } else if (thirdPhone.getData().getStatus() == 3) {
                            // This local userId hides the field of the same name; the merge
                            // listener gets the server's userId and mergeToken, not the logged-in
                            // user's.
                            String userId = thirdPhone.getData().getUserId();
                            String phone = thirdPhone.getData().getPhone();
                            String mergeToken = thirdPhone.getData().getMergeToken();

                            final Dialog bottomDialog = new Dialog(BindingPhoneActivity.this, R.style.myBottomDialog);
                            bottomDialog.setCanceledOnTouchOutside(false);//不允许触摸屏幕外消失

                            View contentView = LayoutInflater.from(BindingPhoneActivity.this).inflate(R.layout.dialog_merge_account_layout, null);
                            RelativeLayout rlClose = (RelativeLayout) contentView.findViewById(R.id.rl_close);//关闭
                            TextView tvMyPhone = (TextView) contentView.findViewById(R.id.tv_my_phone);
                            TextView tvIknow = (TextView) contentView.findViewById(R.id.tv_i_know);

                            // Unlike status 2, the server's phone is shown unmasked.
                            String prompt = phone;

                            tvMyPhone.setText("账号:" + prompt + "已被注册");

                            final MergeCountdownTimer buttonTimer = new MergeCountdownTimer(tvIknow);
                            tvIknow.setOnClickListener(new MergeConfirmListener(BindingPhoneActivity.this, bottomDialog,
                                    buttonTimer, userId, mergeToken));
                            // The close button also stops the merge countdown through
                            // DismissCountdownListener, not only the confirm button.
                            rlClose.setOnClickListener(new DismissCountdownListener(bottomDialog, buttonTimer));
                            buttonTimer.start();

                            bottomDialog.setContentView(contentView);
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                            contentView.setLayoutParams(layoutParams);
                            bottomDialog.getWindow().setGravity(Gravity.CENTER);
                            if (!isDestroyed() && !isFinishing()) {
                                bottomDialog.show();
                            }

                        } else {
                            //延迟后进入
                            new Handler().postDelayed(new BindingPhoneTask(BindingPhoneActivity.this), 1550);
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), thirdPhone.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registers with ActivityStack, whose finishAllActivities is called by finishToMain and
        // navigateToSubjects.
        ActivityStack.getInstance().track(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        // The session id falls back to an empty string when none is stored.
        sessionId = PrefsStore.getInstance().getString("sessionId", "");
        userId = LogHelper.resolveString("userId", "");
        thirdType = getIntent().getStringExtra("oauthType");
        loginType = getIntent().getIntExtra("type", DEFAULT_INT);
        isNewUser = getIntent().getBooleanExtra("newUser", false);
        ivBack.setVisibility(View.VISIBLE);
        // The title view is hidden, even though its text is still set on the next line.
        tvTitile.setVisibility(View.GONE);
        tvTitile.setText("绑定手机号");
        String typeText;

        // Same three-way split as in bindThirdPhone: QQ, WEIXIN, and anything else is shown as
        // Weibo.
        if ("QQ".equals(thirdType)) {
            typeText = "QQ登陆";
        } else if ("WEIXIN".equals(thirdType)) {
            typeText = "微信登陆";
        } else {
            typeText = "微博登陆";
        }
        String statusStr = "当前状态：" + typeText;
        tvStatus.setText(statusStr);

        etUserPhone.addTextChangedListener(new BindingPhoneTextWatcher(this));

        etUserCode.addTextChangedListener(new BindingCodeTextWatcher(this));

    }

    @Override
    public final void onDestroy() {
        // Cleans up in order: the timer stops posting ticks, the captcha dialog closes, and
        // handler messages already queued are dropped.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        // A null token removes every pending callback and message, so no tick can touch the views
        // after this point.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // When loginType is not 1 or 2, back opens the give-up dialog and returns true to consume
        // the key. For 1 or 2 it calls finish() and still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loginType != 2 && loginType != 1) {
                MaterialDialog.Builder builder = DialogFactory.createGiveUpLoginDialog(BindingPhoneActivity.this);
                builder.w = new BindingPhoneExitListener(BindingPhoneActivity.this);
                builder.v = new DismissDialogListener();
                builder.h();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_voice_code, R.id.tv_login, R.id.iv_back, R.id.rl_close_phone, R.id.rl_close_code})
    public void onViewClicked(View id_bt) {
        // 防重复点击
        if (CommonUtils.isFastClick(id_bt, tracker)) {
            return;
        }
        switch (id_bt.getId()) {
            case R.id.iv_back:
                if (loginType != 2 && loginType != 1) {
                    MaterialDialog.Builder builder = DialogFactory.createGiveUpLoginDialog(BindingPhoneActivity.this);
                    builder.w = new BindingPhoneExitListener(BindingPhoneActivity.this);
                    builder.v = new DismissDialogListener();
                    builder.h();
                } else {
                    finish();
                }
                break;
            case R.id.rl_close_phone:
                etUserPhone.setText("");
                rlClosePhone.setVisibility(View.GONE);
                break;
            case R.id.rl_close_code:
                etUserCode.setText("");
                rlCloseCode.setVisibility(View.GONE);
                break;
                //获取验证码
            case R.id.tv_get_code:
                // Both code buttons need a non-empty, valid phone number before any captcha opens.
                if (phoneNumber.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                new JSONObject();
                // Scene 1 makes a passed captcha send the SMS request.
                showCaptcha(1);
                break;
            case R.id.tv_voice_code:
                //语音验证码
                if (phoneNumber.equals("")) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    Toast.makeText(getApplicationContext(), "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scene 3 makes a passed captcha open the phone-code dialog instead.
                showCaptcha(3);
                break;
            case R.id.tv_login:
                // The phone check comes first; after that, an empty code just does nothing, with
                // no message.
                if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    Toast.makeText(BindingPhoneActivity.this, "请检查手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(phoneNumber) && !etUserCode.getText().toString().trim().equals("")) {
                    //点击微信后验证码绑定手机
                    EventTracker.trackFirstLogin("点击微信后验证码绑定手机");
                    bindThirdPhone(phoneNumber, etUserCode.getText().toString().trim()); //绑定手机
                }
                break;
            default:
                break;
        }
    }

    /**
     * 弹出图形验证码，验证通过后按场景继续
     */
    public final void showCaptcha(int type) {
        // captchaScene is set before the dialog opens so captchaListener can route the result. An
        // earlier dialog is dismissed first so only one stays referenced, and failures are
        // reported with the number and the exception.
        String number = phoneNumber;
        captchaScene = type;
        try {
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            captchaDialog = new TCaptchaDialog(this, "", new MultiCallback(7, this, number), null);
            captchaDialog.show();
        } catch (Exception e) {
            CaptchaHelper.reportOpenFailure("BindingPhoneActivity", number, e);
            e.printStackTrace();
        }
    }

    /**
     * 登陆进入系统
     */
    public static void finishToMain(BindingPhoneActivity activity) {
        //保存数据
        PrefsStore.getInstance().putString("userId", activity.userId);
        // The ids are saved, then added as common headers on the shared HttpManager so later
        // requests carry sessionId and userId.
        PrefsStore.getInstance().putString("sessionId", activity.sessionId);
        //下次请求带上userId和sessionId
        HttpHeaders headers = new HttpHeaders();
        headers.put("sessionId", activity.sessionId);
        headers.put("userId", activity.userId);
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        httpManager.application = AppContext.getInstance();
        httpManager.addCommonHeaders(headers);
        //跳到主页
        Intent intent = new Intent(activity, MainActivity.class);
        // Starts MainActivity, then finishes this screen and every activity tracked by
        // ActivityStack.
        activity.startActivity(intent);
        activity.finish();
        ActivityStack.getInstance().finishAllActivities();
    }

    /**
     * 跳转到选择科目页面
     */
    public static void navigateToSubjects(BindingPhoneActivity activity) {
        // Opens ChoiceOfSubjectsActivity2 with type 0, clears the activity stack, and closes the
        // JVerification login screen if it is still open.
        Intent intent = new Intent(activity, ChoiceOfSubjectsActivity2.class);
        intent.putExtra("type", 0);
        activity.startActivity(intent);
        activity.finish();
        ActivityStack.getInstance().finishAllActivities();
        JVerificationInterface.dismissLoginAuthActivity();
    }

}
