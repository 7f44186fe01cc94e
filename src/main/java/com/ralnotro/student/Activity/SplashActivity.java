/*
 * Gates app startup: it rejects emulator-like or Windows-subsystem environments by matching
 * lowercased Build properties and supported ABIs, then runs checkLaunchAndNavigate at most once,
 * either immediately or after a later rotation to portrait. For returning users, external or
 * WeChat launches skip the splash and go to a deep link, MainActivity or LoginActivity. Otherwise
 * the splash layout is bound. First-time users get a protocol dialog after the preferences are
 * cleared, users without a userId go to login, and others fetch a splash image whose arrival
 * starts a three-second countdown ending in goToLogin. onDestroy releases the bindings and the
 * timer.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.listeners.DispatchClickListener;
import app.dialog.ProtocolDialog;
import dispatch.ClickDispatcher;
import app.dispatch2.MultiViewClickListener;
import handler.DialogClickHandler;
import app.net.response.HttpResult;
import support.PreferenceHelper;
import app.ui2.CommonUtils;
import app.ui2.DeepLinkUtils;
import app.ui2.DeviceTypeUtil;
import app.ui2.OrientationHelper;
import app.ui2.PrefsStore;
import apimodel.CodeMsgResponse;
import callback.JsonCallback;
import app.storage.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Myview.CircularProgressBar;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.Locale;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Assigned only on the splash-layout path, so it stays null when the activity finishes
     * earlier; onDestroy checks for that.
     */
    public Unbinder unbinder;


    public static final int DEFAULT_CODE = 0;

    /**
     * Set at the top of checkLaunchAndNavigate so rotations cannot run navigation twice;
     * onConfigurationChanged also reads it to tell a deferred launch from one already under way.
     */
    public boolean started;
    @BindView(R.id.circular_progress_bar)
    CircularProgressBar circular_progress_bar;
    @BindView(R.id.iv_guide_image)
    ImageView ivGuideImage;
    @BindView(R.id.rl_splash)
    RelativeLayout rl_splash;
    /**
     * Runs 3000 ms with 100 ms ticks; the bar's max is set to 300 in checkLaunchAndNavigate so the
     * two ranges line up.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3000, 100) {

        @Override

        public void onTick(long millisUntilFinished) {

            // Maps remaining milliseconds onto 0..300, e.g. 2000 ms left gives 300 - 200 = 100,
            // one third filled; at 3000 ms left it gives 0.
            int progress = 300 - (int) (millisUntilFinished / 10);

            circular_progress_bar.setProgress(progress);

        }



        @Override

        public void onFinish() {

            circular_progress_bar.setProgress(0);

            goToLogin();

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OrientationHelper.applyOrientation(this);
        super.onCreate(savedInstanceState);
        // 模拟器/虚拟机检测
        String board = Build.BOARD;
        String bootloader = Build.BOOTLOADER;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String display = Build.DISPLAY;
        String fingerprint = Build.FINGERPRINT;
        String hardware = Build.HARDWARE;
        String host = Build.HOST;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String tags = Build.TAGS;
        // Null fields become empty strings and everything is joined with spaces and lowercased
        // with Locale.US, so the contains checks below match case-insensitively whatever the
        // device locale.
        String buildInfo = new StringBuilder()
                .append(board == null ? "" : board).append(" ")
                .append(bootloader == null ? "" : bootloader).append(" ")
                .append(brand == null ? "" : brand).append(" ")
                .append(device == null ? "" : device).append(" ")
                .append(display == null ? "" : display).append(" ")
                .append(fingerprint == null ? "" : fingerprint).append(" ")
                .append(hardware == null ? "" : hardware).append(" ")
                .append(host == null ? "" : host).append(" ")
                .append(manufacturer == null ? "" : manufacturer).append(" ")
                .append(model == null ? "" : model).append(" ")
                .append(product == null ? "" : product).append(" ")
                .append(tags == null ? "" : tags)
                .toString().toLowerCase(Locale.US);
        // A fragment found anywhere in the joined string counts, so it can come from any of the
        // twelve Build fields.
        boolean isWindowsSubsystem = buildInfo.contains("windows") || buildInfo.contains("subsystem for android")
                || buildInfo.contains("wsa") || buildInfo.contains("microsoft corporation");
        boolean isEmulator = isWindowsSubsystem
                || fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || buildInfo.contains("google_sdk") || buildInfo.contains("sdk_gphone")
                || buildInfo.contains("sdk_google") || buildInfo.contains("android sdk built for")
                || buildInfo.contains("emulator") || buildInfo.contains("goldfish")
                || buildInfo.contains("ranchu") || buildInfo.contains("genymotion")
                || buildInfo.contains("vbox") || buildInfo.contains("bluestacks")
                || buildInfo.contains("nox") || buildInfo.contains("ldplayer")
                || buildInfo.contains("memu") || buildInfo.contains("mumu")
                || buildInfo.contains("droid4x") || buildInfo.contains("andy");
        // The ABI scan runs only when no name check matched; any supported ABI containing x86 also
        // marks the device.
        if (!isEmulator) {
            for (String abi : Build.SUPPORTED_ABIS) {
                if (abi != null && abi.toLowerCase(Locale.US).contains("x86")) {
                    isEmulator = true;
                    break;
                }
            }
        }
        // Returning here skips the rest of onCreate, so no layout is set and no navigation runs
        // before the task is removed.
        if (isEmulator) {
            Toast.makeText(getApplicationContext(), "当前设备环境不支持安装使用本应用", Toast.LENGTH_LONG).show();
            finishAndRemoveTask();
            return;
        }
        // 非大屏设备横屏启动时，等切回竖屏后再继续
        if (DeviceTypeUtil.isLargeScreen(this)
                || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            checkLaunchAndNavigate();
        }
    }

    /**
     * 检查微信/外链冷启动
     * 1. 微信拉起（通过 extra 标识）
     * 2. 外链跳转（VIEW action + data）
     * 非首次使用时直接跳转，否则展示开屏
     */
    public void checkLaunchAndNavigate() {
        // Guards against a second call from onConfigurationChanged after navigation has already
        // begun.
        if (started) return;
        started = true;

        Intent intent = getIntent();
        // The WeChat extra is checked first; a VIEW action counts only when it carries data.
        boolean isExternalLaunch = false;
        if (intent != null) {
            if (intent.getBooleanExtra("from_wechat_launch_app", false)) {
                isExternalLaunch = true;
            } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                isExternalLaunch = true;
            }
        }

        // 外链或微信且非首次使用：已登录直接打开目标页，否则跳转并带上 jpushMsg
        if (isExternalLaunch && !PreferenceHelper.getBoolean("firstTimeUseNew", true)) {
            String jpushMsgJson = DeepLinkUtils.buildJumpJsonFromIntent(getIntent());
            // The deep link is opened directly only when both the built JSON and the stored userId
            // are non-empty.
            if (!TextUtils.isEmpty(jpushMsgJson) && !PrefsStore.getInstance().getString("userId", "").equals("")) {
                DeepLinkUtils.openDeepLink(this, jpushMsgJson);
                finish();
                return;
            }
            // Reached when the JSON is empty or no user is stored; the target activity depends
            // only on whether userId is empty.
            Intent jumpIntent;
            if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                jumpIntent = new Intent(this, LoginActivity.class);
            } else {
                jumpIntent = new Intent(this, MainActivity.class);
            }
            if (!TextUtils.isEmpty(jpushMsgJson)) {
                jumpIntent.putExtra("jpushMsg", jpushMsgJson);
            }
            // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is
            // brought forward with activities above it cleared, rather than a new one being
            // stacked.
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(jumpIntent);
            finish();
            return;
        }

        // 正常冷启动，展示开屏
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Binding must precede updateScaleType and the progress bar calls below, which read the
        // bound fields.
        unbinder = ButterKnife.bind(this);
        updateScaleType();
        circular_progress_bar.setBackgroundColor(Color.parseColor("#80CACBCB"));
        circular_progress_bar.setPrimaryColor(Color.RED);
        circular_progress_bar.setMax(300);
        // A missing flag defaults to true, so a fresh install counts as first use.
        if (PrefsStore.getInstance().getBoolean("firstTimeUseNew", true)) {
            // 首次使用，弹出协议对话框
            PrefsStore.getInstance().clear();
            final ProtocolDialog mProtocolDialog = new ProtocolDialog(this);

            // What the confirm and cancel buttons do lives in ClickDispatcher and
            // DialogClickHandler; this method only wires them and shows the dialog.
            mProtocolDialog.tv_ok.setOnClickListener(new ClickDispatcher(13, this, mProtocolDialog));

            mProtocolDialog.tv_cancel.setOnClickListener(new DialogClickHandler(10, this, mProtocolDialog));


            mProtocolDialog.show();
        } else {
            // Without a userId the splash request is never sent.
            if (PrefsStore.getInstance().getString("userId", "").equals("")) {
                goToLogin();
            } else {
                initData();
            }
        }

    }

    /**
     * Called from the timer's onFinish, from network failure and from every failed parse path.
     * Cancelling first stops a running countdown from calling it again after an early exit. The
     * jpushMsg extra of this activity's own intent is forwarded to login.
     */
    public void goToLogin() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 将JPush消息JSON传递给登录页
        String jpushMsg = getIntent().getStringExtra("jpushMsg");
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        if (!TextUtils.isEmpty(jpushMsg)) {
            intent.putExtra("jpushMsg", jpushMsg);
        }
        startActivity(intent);
        finish();
    }


    /**
     * Requests the splash configuration with terminal and positionType both 1, tagged with this
     * activity. The countdown starts only on a successful response; an error goes straight to
     * login.
     */
    public void initData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("terminal", 1);
        httpParams.put("positionType", 1);
        GetRequest request = (GetRequest) ImageRequests.get(ApiUrls.getSplashUrl(), httpParams).tag(this);

        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String responseData = result.data;
                if (countDownTimer != null) {
                    // The timer starts before any parsing, so paths that then call goToLogin rely
                    // on its cancel to stop it.
                    countDownTimer.start();
                }
                // 视图已解绑（Activity 销毁）时不再处理
                if (ivGuideImage == null || rl_splash == null) {
                    return;
                }
                // The body is parsed twice: first as CodeMsgResponse for code and message.
                // Malformed JSON leaves resultBean null, which falls through to goToLogin with no
                // toast.
                CodeMsgResponse resultBean = null;
                Gson gson = new Gson();
                try {
                    resultBean = gson.fromJson(responseData, CodeMsgResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (resultBean != null && resultBean.getCode() == 200) {
                    // Parsed again as SplashBean only after code 200; only the first data item is
                    // shown.
                    SplashBean bean = gson.fromJson(responseData, SplashBean.class);
                    if (bean.getData() != null && !bean.getData().isEmpty()) {
                        ivGuideImage.setVisibility(View.VISIBLE);
                        rl_splash.setVisibility(View.VISIBLE);
                        SplashBean.DataBean beanData = bean.getData().get(0);
                        CommonUtils.loadImageNoPlaceholder(SplashActivity.this, beanData.getImageUrl(), ivGuideImage);
                        // Only actionFlag 1 makes the image clickable; every other value disables
                        // clicks.
                        if (beanData.getActionFlag() == 1) {
                            ivGuideImage.setOnClickListener(new MultiViewClickListener(11, SplashActivity.this, beanData));
                        } else {
                            ivGuideImage.setClickable(false);
                        }
                    } else {
                        goToLogin();
                    }
                } else {
                    if (resultBean != null) {
                        Toast.makeText(getApplicationContext(), resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    goToLogin();
                }
                // Runs on every path that passes the view check, including after goToLogin.
                rl_splash.setOnClickListener(new DispatchClickListener(SplashActivity.this, 1));
            }

            @Override
            public void onError(HttpResult<String> result) {
                goToLogin();
            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Once started, a rotation only recomputes image scaling; before that, a non-large screen
        // turning portrait triggers the deferred launch.
        if (started) {
            updateScaleType();
        } else if (!DeviceTypeUtil.isLargeScreen(this)
                && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            checkLaunchAndNavigate();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For KEYCODE_BACK super.onKeyDown is never reached, so the default back handling it
            // starts does not run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes the null checks in goToLogin and onSuccess skip the timer
            // after destruction.
            countDownTimer = null;
        }
    }

    // 大屏横屏时完整显示启动图，否则居中裁剪
    public void updateScaleType() {
        // Null before binding or after unbind, e.g. when a rotation arrives after an external
        // launch finished without setting a layout.
        if (ivGuideImage == null) return;
        // Only a large screen in landscape shows the whole image; every other case fills the view
        // and crops.
        boolean landscape = DeviceTypeUtil.isLargeScreen(this)
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ivGuideImage.setScaleType(landscape ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

}
