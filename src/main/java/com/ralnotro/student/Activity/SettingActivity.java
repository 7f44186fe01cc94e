/*
 * onCreate reads the installed version and posts it to a version-check endpoint, and every
 * onResume posts a profile-count request; both responses go to callbacks that receive this
 * activity. latestVersion and userData are only read in this class, and while they are null the
 * update, phone-change and password rows do nothing. A ButterKnife-bound click handler sends each
 * row to its screen or action. These include cache clearing behind a confirm dialog, and a logout
 * that clears downloads, session, chat login, local cache and preferences before restarting at
 * LoginActivity.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Activity.login.LoginActivity;
import com.ralnotro.student.Activity.login.ModifyPwdActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CheckedBean;
import com.ralnotro.student.modle.UserOtherBean;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.SPUtils;
import app.listeners.BaseActivity2;
import app.ui2.CommonUtils;
import text.StringUtils2;
import app.viewmodel.ActivityStack;
import v8.DownloadManager2;
import app.ui2.DialogFactory;
import app.ui2.FileSizeUtils;
import app.ui2.TuiLogoutCallback;
import app.ui2.LocalCache;
import app.ui2.PrefsStore;
import app.ui2.SessionCleaner;

import java.io.File;
import java.util.HashMap;

/**
 * Activity for application settings and account management.
 * Handles user profile data, version checking, cache management, and logout functionality.
 */
public class SettingActivity extends BaseActivity2 {
    public static final int INITIAL_VALUE = 0;
    /**
     * Preference key for the watermark switch state. It is read with a default of false, so the
     * switch starts unchecked when the key was never stored.
     */
    private static final String KEY_DISABLE_WATERMARK = "disableVideoWatermark";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    @BindView(R.id.rl_modify_pwd)
    RelativeLayout rlModifyPwd;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_abouting)
    RelativeLayout rlAbouting;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.bt_logout)
    Button btLogout;
    @BindView(R.id.rl_remove_account)
    RelativeLayout mRlRemoveAccount;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.rl_update)
    RelativeLayout mRlUpdate;
    @BindView(R.id.switch_watermark)
    SwitchCompat watermarkSwitch;
    /**
     * Filled from PackageInfo in onCreate. If that lookup throws, versionName stays null and
     * versionCode stays 0, and those are the values the version check sends.
     */
    public String versionName;
    public int versionCode;
    public Unbinder unbinder;
    /**
     * Read only by the rl_update branch, which ignores taps while this is null or isLatest()
     * returns true.
     */
    public CheckedBean.VersionInfo latestVersion;
    /**
     * Read by the rl_change and rl_modify_pwd branches, which skip navigation while this is null.
     */
    public UserOtherBean.DataBean userData;

    /**
     * Flag to suppress switch change listener while the switch is changed programmatically.
     */

    public boolean suppressSwitchListener;

    /**
     * Unchecks the watermark switch without triggering its listener when the change was not confirmed.
     */
    public static void revertWatermarkSwitch(SettingActivity activity, boolean[] confirmed) {
        // confirmed must hold at least one element; when confirmed[0] is true, the switch keeps
        // whatever state the user set.
        if (!confirmed[0]) {
            // The flag is true only for the duration of setChecked and is reset right after, so it
            // reads true only during this programmatic change.
            activity.suppressSwitchListener = true;
            activity.watermarkSwitch.setChecked(false);
            activity.suppressSwitchListener = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        unbinder = ButterKnife.bind(this);
        // This row is wired by hand through a ClickDispatcher built with this activity, not
        // through the @OnClick list below.
        findViewById(R.id.rl_notification_reminder).setOnClickListener(new ClickDispatcher(this, 7));

        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            this.versionName = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // The body serializes to JSON such as
        // {"versionCode":12,"versionName":"1.2","apiVersion":2}; HashMap does not fix key order,
        // so the keys may appear in any order.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("versionCode", this.versionCode);
        hashMap.put("versionName", this.versionName);
        hashMap.put("apiVersion", 2);
        String dataJson = new Gson().toJson(hashMap);
        LoggedPostRequest stringPostRequest2 = new LoggedPostRequest("https://api.examprep.example/api/beet/app/version/check", dataJson);
        ((PostRequest) stringPostRequest2.tag(this))
                .execute(new SettingVersionCallback(this, this));

        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger CheckedChangeListener.
        watermarkSwitch.setChecked(PrefsStore.getInstance().getBoolean(KEY_DISABLE_WATERMARK, false));
        watermarkSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreate stopped before ButterKnife.bind ran, and the check
        // avoids calling unbind on null.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the phone and password screens, so the
        // profile data is requested again each time. The body is an empty map serialized through
        // StringUtils2.toJson.
        HashMap<String, Object> hashMap = new HashMap<>();
        String dataJson = StringUtils2.toJson(hashMap);
        LoggedPostRequest stringPostRequest2 = new LoggedPostRequest("https://api.examprep.example/api/beet/user/profileCount", dataJson);
        ((PostRequest) stringPostRequest2.tag(this))
                .execute(new SettingInfoCallback(this, this));
    }

    @OnClick({R.id.iv_back, R.id.rl_change, R.id.rl_modify_pwd, R.id.rl_receiving_address, R.id.rl_feedback, R.id.rl_abouting, R.id.rl_clear, R.id.bt_logout, R.id.rl_remove_account, R.id.rl_update, R.id.rl_terms, R.id.rl_privacy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_terms:
                startActivity(new Intent(SettingActivity.this, ProvisionActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(SettingActivity.this, Provision2Activity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_change:
                // Needs loaded user data with isBinded() true; otherwise the tap is ignored
                // without any message.
                if (userData != null && userData.isBinded()) {
                    Intent intent2 = new Intent(this, PhoneActivity.class);
                    intent2.putExtra("phone", userData.getBindPhone());
                    startActivity(intent2);
                }

                break;
            case R.id.rl_modify_pwd:
                if (userData != null) {
                    Intent intent3 = new Intent(this, ModifyPwdActivity.class);
                    intent3.putExtra("phone", userData.getBindPhone());
                    startActivity(intent3);
                }
                break;
            case R.id.rl_clear:
                // The anonymous handler below performs the clearing, while DismissDialogListener,
                // set as the other handler, only closes the dialog.
                MaterialDialog.b_2 builder = DialogFactory.createOkCancelDialog(this, "你确定要清除缓存吗");
                builder.v = new MaterialDialog.e_2() {
                    @Override
                    public void g(MaterialDialog dialog, DialogAction which) {
                        // The internal cache is always cleared; the external cache is cleared only
                        // when getExternalCacheDir returns a directory, since it returns null when
                        // shared storage is unavailable.
                        FileSizeUtils.deleteFiles(getApplicationContext().getCacheDir().getPath(), false);
                        File externalCacheDir = getApplicationContext().getExternalCacheDir();
                        if (externalCacheDir != null) FileSizeUtils.deleteFiles(externalCacheDir.getPath(), false);
                        Toast.makeText(SettingActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                        // The label is set to a fixed zero value instead of measuring the
                        // directories again.
                        tvCacheSize.setText("0.00KB");
                    }
                };
                builder.w = new DismissDialogListener();
                builder.h();
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, SubmitAdviseToUsActivity.class));
                break;
            case R.id.rl_receiving_address:
                startActivity(new Intent(this, AddressListActivity.class));
                break;
            case R.id.rl_abouting:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_update:
                // Nothing happens when no version info is held or the installed build already
                // reports as latest.
                if (latestVersion == null || latestVersion.isLatest()) return;
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.a = latestVersion.getDowonloadUrl();
                downloadInfo.c = latestVersion.getVersionCode();
                downloadInfo.d = latestVersion.getVersionName();
                // The boolean must-update flag is stored as an int: 1 for true, 0 for false.
                downloadInfo.f = latestVersion.isMustUpdate() ? 1 : 0;
                downloadInfo.e = latestVersion.getUpdateContent();
                // The download and install are handed to the shared DownloadManager2 instance.
                DownloadManager2.getInstance().startUpdate(downloadInfo);
                break;
            case R.id.rl_remove_account:
                intent = new Intent(this, AdWebViewActivity.class);
                // Account removal is done on a web page opened in AdWebViewActivity; type is
                // passed as the string "1", not as an int.
                intent.putExtra("url", "https://pages.examprep.example/logout");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.bt_logout:
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Logout steps run in order: downloads are paused, then the session and chat login
                // are cleared, then the local cache, preferences and activity stack are reset.
                // Only after all of that is the login screen started.
                SessionCleaner.pauseAllDownloads(this.getApplicationContext());
                SessionCleaner.clearSession();
                TUILogin.logout(new TuiLogoutCallback());
                // The in-memory entries and the size counter are reset together, so the recorded
                // size matches the now-empty map.
                LocalCache.CacheManager cacheManager = LocalCache.get(this).manager;
                cacheManager.entries.clear();
                cacheManager.cacheSize.set(0L);
                // listFiles returns null when the directory is missing or cannot be read.
                // File.delete does not recurse, so subdirectories that still hold files stay in
                // place.
                File[] cachedFiles = cacheManager.cacheDir.listFiles();
                if (cachedFiles != null) {
                    for (File cachedFile : cachedFiles) {
                        cachedFile.delete();
                    }
                }
                // The guide flags survive the preference reset below.
                boolean guideQ = CommonUtils.getBooleanPref("needGuideQuestionBank", true);
                // For example, if needGuideQuestionBank was false before logout, guideQ holds
                // false and is written back after clear(); a key that was never set comes back as
                // true through the default.
                boolean guideC = CommonUtils.getBooleanPref("needGuideCourse", true);
                PrefsStore.getInstance().clear();
                // These four guide flags are forced to false after the reset, whatever values they
                // held before.
                PrefsStore.getInstance().putBoolean("firstTimeUseNew", false);
                PrefsStore.getInstance().putBoolean("first_my_course_guide", false);
                PrefsStore.getInstance().putBoolean("myCourseListNeedGuide", false);
                PrefsStore.getInstance().putBoolean("isGuideNew", false);
                PrefsStore.getInstance().putBoolean("needGuideQuestionBank", guideQ);
                PrefsStore.getInstance().putBoolean("needGuideCourse", guideC);
                SPUtils.getInstance("chat_settings_sp").remove("groupAlias");
                // ActivityStack is told to finish every tracked activity before the login screen
                // starts, and this activity also finishes itself right after.
                ActivityStack.getInstance().finishAllActivities();
                intent = new Intent(this, LoginActivity.class);

                startActivity(intent);
                finish();
                break;
        }
    }
}
