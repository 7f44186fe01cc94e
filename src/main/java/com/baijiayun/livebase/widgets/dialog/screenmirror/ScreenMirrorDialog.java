/*
 * Shows a dialog that finds screen-mirroring receivers on the network, lists them, and starts or
 * stops mirroring through the ZenlerenSourceManager singleton. initWindow builds the views and
 * then calls initZenleRen, which binds the SDK and registers an auth callback, a player callback
 * and a browse callback. A successful auth starts browsing, and browse results go through
 * showBrowseResult into updateDeviceList on the main thread. A device can also be reached by pin
 * code (showCodeDialog, resolvePinCode, postResultCode, onPinResult) or by QR scan (startScan,
 * onActivityResult, resolveQrCode, onActivityResult2, onScanResult), and accepted results end in
 * startMirror. zenlerenServiceInfo carries the active device across view rebuilds, and
 * onDestroyView detaches the listeners from the singleton, which outlives the dialog.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import zenleren.AnswerResultListener;
import zenleren.ZenlerenSdkImpl;
import sdk.zenleren.ZenlerenSourceManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenleren.callback.AuthListener;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.DeviceUuidFactory;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment2;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorBinding;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.utils.WifiUtils;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;
import java.util.Objects;

import browse.BrowseConfig;
import scan.ScanHistory;
import scan.ScanResult;
import log.Logger;

/**
 * 描述:投屏
 */
public class ScreenMirrorDialog extends BaseDialogFragment2<BjyBaseDialogScreenMirrorBinding> {
    public static final String TAG = "ScreenMirrorDialog";
    /**
     * Optional observer of mirroring state. It may stay null because every use checks it first,
     * and it receives true from handleStart and false from handleStop.
     */
    private OnScreenMirrorStatusListener listener;
    private boolean enableExternalAudio;
    /**
     * isPortrait picks the window shape in generateWindowParams and is set by setPortrait or by
     * onConfigurationChanged. firstAuthSuccess starts true from the constructor and is cleared on
     * the first onAuthSuccess. From then on the device uuid option is not pushed again, and
     * initWindow starts browsing itself without waiting for another auth callback.
     */
    private boolean isPortrait, firstAuthSuccess;
    public ScreenMirrorDialog() {
        firstAuthSuccess = true;
    }

    @Override
    public BjyBaseDialogScreenMirrorBinding initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without being attached to container, and the binding is returned
        // for the base class to place.
        return BjyBaseDialogScreenMirrorBinding.inflate(inflater, container, false);
    }

    /**
     * Replaced on every initWindow run, so SDK callbacks that are posted later act on whichever
     * adapter the field holds at that moment.
     */
    private ScreenMirrorAdapter screenMirrorAdapter;
    /**
     * connectServiceInfo is the device last passed to startMirror. handleError uses it to mark a
     * row when the error's CastBean carries no device.
     */
    private LelinkServiceInfo zenlerenServiceInfo, connectServiceInfo;

    //初始化乐联
    private void initZenleRen() {
        // 手动初始化乐联 SDK
        ZenlerenSourceManager manager = ZenlerenSourceManager.getInstance();
        Context activity = getActivity();
        // This throws if the fragment is not attached. initZenleRen therefore must run only while an
        // activity is present.
        Objects.requireNonNull(activity);
        // The long-lived singleton is given the application context rather than the activity
        // itself.
        Context applicationContext = activity.getApplicationContext();
        String zenleRenAppId = LPConstants.zenleRenAppId;
        String zenleRenAppSecret = LPConstants.zenleRenAppSecret;
        manager.context = applicationContext;
        manager.appId = zenleRenAppId;
        manager.appSecret = zenleRenAppSecret;
        // The four extra fields are reset to null on every call, and bindSdk below receives the
        // same values together with the manager's own bindListener.
        manager.extraParam = null;
        manager.extraOption = null;
        manager.extraConfig = null;
        manager.extraTag = null;
        manager.bindSdk(applicationContext, zenleRenAppId, zenleRenAppSecret, null, null, null, null,
                manager.bindListener);
        // 设置是否使用外部音频
        if (enableExternalAudio) {
            ZenlerenSdkImpl sdkImpl = ZenlerenSourceManager.getInstance().sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.setOption(1048673, Boolean.TRUE);
            }
        } else {
            ZenlerenSdkImpl sdkImpl = ZenlerenSourceManager.getInstance().sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.setOption(1048673, Boolean.FALSE);
            }
        }

        //设置授权回调
        ZenlerenSourceManager authManager = ZenlerenSourceManager.getInstance();
        // The AuthListener is wrapped in a one-element array and registered under option 65540
        // below. Nothing is registered if sdkImpl is null at that point.
        Object[] authOptions = {new AuthListener() {
            @Override
            public void onAuthFailed(int errorCode, String msg) {
                Log.e(TAG, "onAuthFailed: " + errorCode + " " + msg);
                // A failed auth starts no browsing, so the list stays as it is until the dialog is
                // closed and reopened.
                ToastCompat.showToast(getContext(), "认证失败关闭后重试");
            }

            @Override
            public void onAuthSuccess(String codeInfo, String uid) {
                Log.d(TAG, "onAuthSuccess: " + codeInfo + " " + uid);
                // Only the first success per dialog instance pushes the device uuid, as the pair
                // {1, uuid}, under option 2097191. Every success, including later ones, restarts
                // browsing.
                if (firstAuthSuccess) {
                    firstAuthSuccess = false;
                    ZenlerenSourceManager uuidManager = ZenlerenSourceManager.getInstance();
                    String deviceUuid = DeviceUuidFactory.getInstance().getDeviceUuid(getContext()).toString();
                    Object[] uuidOptions = {1, deviceUuid};
                    ZenlerenSdkImpl sdkImpl = uuidManager.sdkImpl;
                    if (sdkImpl != null) {
                        sdkImpl.setOption(2097191, uuidOptions);
                    }
                }
                startBrowse();
            }
        }};
        ZenlerenSdkImpl authSdkImpl = authManager.sdkImpl;
        if (authSdkImpl != null) {
            authSdkImpl.setOption(65540, authOptions);
        }

        ZenlerenSourceManager playerManager = ZenlerenSourceManager.getInstance();
        // Each SDK callback posts its handler to disconnectTv, so the adapter and views are
        // changed on the main thread. The statuses passed to setStatus are 1 on loading, 2 on
        // start, 0 on stop and 3 on error.
        AnswerResultListener playerListener = new AnswerResultListener() {
            private void handleLoading(CastBean castBean) {
                screenMirrorAdapter.setStatus(castBean.c, 1);
            }

            private void handleStart(CastBean castBean) {
                // zenlerenServiceInfo holds the device currently mirroring. It is set on start and
                // cleared on stop, and view rebuilds and browse results read it.
                zenlerenServiceInfo = castBean.c;
                binding.disconnectTv.setVisibility(View.VISIBLE);
                screenMirrorAdapter.setStatus(castBean.c, 2);
                if (listener != null) {
                    listener.onScreenMirrorStatus(true);
                }
            }

            private void handleStop(CastBean castBean) {
                zenlerenServiceInfo = null;
                binding.disconnectTv.setVisibility(View.GONE);
                screenMirrorAdapter.setStatus(castBean.c, 0);
                if (listener != null) {
                    listener.onScreenMirrorStatus(false);
                }
            }

            private void handleError(CastBean castBean, int what, int extra) {
                // When the error names no device, the row of the device last requested in
                // startMirror is marked instead. If both are null, no row changes but the toast is
                // still shown.
                if (castBean.c == null) {
                    if (connectServiceInfo != null) {
                        screenMirrorAdapter.setStatus(connectServiceInfo, 3);
                    }
                } else {
                    screenMirrorAdapter.setStatus(castBean.c, 3);
                }
                String msg = "";
                // Maps the error code to a toast text, for example what 210004 gives "接收端不在线" and
                // what -2 or 0 both give "SDK认证失败". Any code not listed falls to the generic
                // default text.
                switch (what) {
                    case -2:
                    case 0:
                        msg = "SDK认证失败";
                        break;
                    case 210004:
                        msg = "接收端不在线";
                        break;
                    case 211004:
                        msg = "此设备不支持镜像";
                        break;
                    case 211026:
                        msg = "请输入密码";
                        break;
                    case 2001:
                        msg = "镜像暂停超时导致镜像结束";
                        break;
                    case 2002:
                        msg = "镜像开始时立马切换到后台导致结束镜像";
                        break;
                    case 2003:
                        msg = "折叠屏手机镜像时折叠与打开，退到后台结束镜像";
                        break;
                    case 211001:
                        msg = "申请录屏权限发生异常";
                        break;
                    case 211002:
                        msg = "申请录屏权限被拒绝";
                        break;
                    case 211050:
                        msg = "网络通讯异常";
                        break;
                    case 211051:
                        msg = "SDK不支持镜像";
                        break;
                    case 211052:
                        msg = "接收端不支持此镜像";
                        break;
                    case 211053:
                        msg = "没有云镜像权益";
                        break;
                    case 211054:
                        msg = "输入异常";
                        break;
                    default:
                        msg = "未知异常";
                        break;
                }
                if (TextUtils.isEmpty(msg)) {
                    msg = "镜像 onError " + extra + "/" + what;
                }
                ToastCompat.showToast(getContext(), msg);
            }

            @Override
            public void onCompletion(CastBean castBean, int i) {
                Log.d(TAG, "onCompletion: " + castBean.c.a.a);
            }

            @Override
            public void onError(CastBean castBean, int module, int what) {
                // The handler takes the third SDK int as the error code and the second one,
                // module, as extra, so the argument order is swapped here on purpose.
                binding.disconnectTv.post(() -> handleError(castBean, what, module));
            }

            // Both onInfo overloads, onPositionUpdate, onSeekComplete and onVolumeChanged are left
            // empty, so those events change nothing in the dialog.
            @Override
            public void onInfo(CastBean castBean, int i, int i1) {

            }

            @Override
            public void onInfo(CastBean castBean, int i, String s) {

            }

            @Override
            public void onLoading(CastBean castBean) {
                // The log line runs at once on the callback thread, while the adapter update runs
                // later, when the posted handler executes.
                binding.disconnectTv.post(() -> handleLoading(castBean));
                Log.d(TAG, "onLoading: " + castBean.c.a.a);
            }

            @Override
            public void onPause(CastBean castBean) {
                Log.d(TAG, "onPause: " + castBean.c.a.a);
            }

            @Override
            public void onPositionUpdate(CastBean castBean, long l, long l1) {

            }

            @Override
            public void onSeekComplete(CastBean castBean, int i) {

            }

            @Override
            public void onStart(CastBean castBean) {
                binding.disconnectTv.post(() -> handleStart(castBean));
                Log.d(TAG, "onStart: " + castBean.c.a.a);
            }

            @Override
            public void onStop(CastBean castBean) {
                binding.disconnectTv.post(() -> handleStop(castBean));
                Log.d(TAG, "onStop: " + castBean.c.a.a);
            }

            @Override
            public void onVolumeChanged(CastBean castBean, float v) {

            }
        };
        // SDK 未就绪时先暂存监听
        ZenlerenSdkImpl playerSdkImpl = playerManager.sdkImpl;
        if (playerSdkImpl != null) {
            playerSdkImpl.setPlayerListener(playerListener);
        } else {
            // Stored on the manager for later hand-over. onDestroyView clears this field as well
            // as the listener on sdkImpl, because either may hold it.
            playerManager.playerListener = playerListener;
        }

        //设置设备扫描监听
        ZenlerenSourceManager browseManager = ZenlerenSourceManager.getInstance();
        ZenlerenSdkImpl browseSdkImpl = browseManager.sdkImpl;
        if (browseSdkImpl != null) {
            // The browse results reach showBrowseResult, which posts the list update to the root
            // view.
            browseSdkImpl.setBrowseListener(this::showBrowseResult);
        } else {
            browseManager.browseListener = this::showBrowseResult;
        }
    }

    /**
     * 窗口初始化
     *
     * @param view
     */
    private void initWindow(View view) {
        // Neither a touch outside nor the back key closes the dialog, so closeIv is the only way
        // out that this class provides.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.container.setBackground(new DrawableBuilder().solidColor(Color.WHITE).cornerRadius(UtilsKt.getDp(12)).build());
        // Falls back to the "unknown network" string when no Wi-Fi name can be read, so the label
        // is never left blank.
        String wifiName = WifiUtils.getConnectedWifiName(view.getContext());
        if (TextUtils.isEmpty(wifiName)) {
            wifiName = getString(R.string.bjy_base_unknown_network);
        }
        binding.wifiTv.setText(getString(R.string.bjy_base_wifi_state, wifiName));
        binding.refreshIv.setOnClickListener(this::refreshDevices);
        View searchContainer = binding.searchContainer;
        searchContainer.setBackground(new DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(),
                R.attr.base_theme_live_product_color)).cornerRadius(UtilsKt.getDp(8)).build());
        binding.codeConnectBtn.setBackground(new DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(),
                R.attr.base_theme_live_product_color)).cornerRadius(UtilsKt.getDp(8)).build());
        binding.scanConnectBtn.setBackground(new DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(),
                R.attr.base_theme_live_product_color)).cornerRadius(UtilsKt.getDp(8)).build());
        binding.closeIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.codeConnectBtn.setOnClickListener(this::showCodeDialog);
        // stopPlay ends the session, and the views change only when the SDK answers with onStop,
        // which runs handleStop.
        binding.disconnectTv.setOnClickListener(ScreenMirrorDialog::stopMirroring);
        binding.scanConnectBtn.setOnClickListener(this::startScan);

        // A fresh adapter on every build means a rotated dialog starts with an empty list. It is
        // filled again from browse results and from zenlerenServiceInfo below.
        screenMirrorAdapter = new ScreenMirrorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(screenMirrorAdapter);
        screenMirrorAdapter.setOnItemClickListener((info, position) -> {
            // Only entries whose i() string contains "Zenleren" start mirroring. Any other entry
            // only shows a toast, and the adapter status stays unchanged.
            if (info.i().contains("Zenleren")) {
                startMirror(info);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        });
        // Must run after the adapter and binding exist, because the callbacks registered there
        // post handlers that use both.
        initZenleRen();
        // On the first build firstAuthSuccess is still true, so browsing waits for onAuthSuccess.
        // On later builds, such as after rotation, auth has already succeeded, so the empty-list
        // placeholder is shown and browsing starts at once.
        if (!firstAuthSuccess) {
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
            startBrowse();
        }
        // Restores the active device as mirroring (status 2) with the disconnect button visible,
        // but only while the SDK reports itself available.
        if (ZenlerenSourceManager.getInstance().isSdkAvailable()) {
            if (zenlerenServiceInfo != null) {
                screenMirrorAdapter.setData(zenlerenServiceInfo);
                screenMirrorAdapter.setStatus(zenlerenServiceInfo, 2);
                binding.disconnectTv.setVisibility(View.VISIBLE);
                binding.emptyDeviceIv.setVisibility(View.GONE);
                binding.emptyDeviceTv.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(OnScreenMirrorStatusListener listener) {
        this.listener = listener;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    @Override
    public WindowManager.LayoutParams generateWindowParams() {
        // Portrait gives a full-width sheet at the bottom with the slide animation style, and
        // landscape gives a centered window 300dp wide with no animation set. Both dim the content
        // behind by 0.1. The window's own attributes object is changed in place and then returned.
        if (isPortrait) {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1f;
            getDialog().getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
        } else {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1f;
            getDialog().getWindow().getAttributes().width = UtilsKt.getDp(300);
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        return getDialog().getWindow().getAttributes();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void postResultCode(int resultCode, LelinkServiceInfo zenlerenServiceInfo) {
        Log.i(TAG, "resultCode: " + resultCode);
        binding.recyclerView.post(() -> onPinResult(resultCode, zenlerenServiceInfo));
    }

    //in pin result
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void onPinResult(int resultCode, LelinkServiceInfo translationChannelAnswer) {
        // Only resultCode 1 counts as success. An accepted device is added to the list, the
        // placeholder is hidden and mirroring starts at once. Any other code only shows the pin
        // failure toast.
        if (resultCode == 1) {
            String streamsStr = translationChannelAnswer.i();
            if (streamsStr.contains("Zenleren")) {
                screenMirrorAdapter.setData(translationChannelAnswer);
                binding.emptyDeviceIv.setVisibility(View.GONE);
                binding.emptyDeviceTv.setVisibility(View.GONE);
                startMirror(translationChannelAnswer);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        } else {
            ToastCompat.showToast(getContext(), "pin码解析失败");
        }
    }

    //scan result
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void onScanResult(int resultCode, LelinkServiceInfo translationChannelAnswer) {
        // Same path as onPinResult, reached from a QR scan instead of a pin code. Only the failure
        // text differs.
        if (resultCode == 1) {
            String streamsStr = translationChannelAnswer.i();
            if (streamsStr.contains("Zenleren")) {
                screenMirrorAdapter.setData(translationChannelAnswer);
                binding.emptyDeviceIv.setVisibility(View.GONE);
                binding.emptyDeviceTv.setVisibility(View.GONE);
                startMirror(translationChannelAnswer);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        } else {
            ToastCompat.showToast(getContext(), "扫码失败");
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateDeviceList(List<LelinkServiceInfo> infos) {
        // An empty list shows the placeholder but leaves the adapter's current rows in place. A
        // non-empty list replaces the rows through setDatas, and the active device is then added
        // again with status 2, so the mirroring device stays listed and marked.
        if (!infos.isEmpty()) {
            binding.emptyDeviceIv.setVisibility(View.GONE);
            binding.emptyDeviceTv.setVisibility(View.GONE);
            screenMirrorAdapter.setDatas(infos);
            if (zenlerenServiceInfo != null && ZenlerenSourceManager.getInstance().isSdkAvailable()) {
                screenMirrorAdapter.setData(zenlerenServiceInfo);
                screenMirrorAdapter.setStatus(zenlerenServiceInfo, 2);
            }
        } else {
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the SDK on its own thread. The int is only logged, and the list is handed to
     * updateDeviceList through a post on the root view.
     */
    public void showBrowseResult(int i,List<LelinkServiceInfo> doubleScreenBeans){
        Log.d(TAG, "onBrowse: " + doubleScreenBeans.size() + ",i:" + i);
        binding.getRoot().post(() -> updateDeviceList(doubleScreenBeans));
    }
    public void showCodeDialog(View view) {
        ScreenMirrorCodeDialog screenMirrorCodeDialog = new ScreenMirrorCodeDialog();
        // The entered code goes to resolvePinCode, and the answer returns through postResultCode.
        // If sdkImpl is null, the code is dropped without any toast.
        screenMirrorCodeDialog.setListener(code -> {
            Log.d(TAG, "code: " + code);
            ZenlerenSourceManager manager = ZenlerenSourceManager.getInstance();
            ZenlerenSdkImpl sdkImpl = manager.sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.resolvePinCode(this::postResultCode, code);
            }
        });
        screenMirrorCodeDialog.show(getChildFragmentManager(), "ScreenMirrorCodeDialog");
    }

    /**
     * Builds a new config on every call: enabled, not scan-only and with no device cache. It is
     * called from onAuthSuccess, from initWindow after the first auth, and from refreshDevices.
     */
    private void startBrowse() {
        BrowseConfig browseConfig = new BrowseConfig();
        browseConfig.enabled = true;
        browseConfig.scanOnly = false;
        browseConfig.cacheDevices = false;
        ZenlerenSourceManager.getInstance().startBrowse(browseConfig);
    }

    /**
     * Callback target of resolveQrCode. It moves the handling to the main thread before
     * onScanResult touches the views.
     */
    public void onActivityResult2(int resultCode, LelinkServiceInfo translationChannelAnswer) {
        binding.recyclerView.post(() -> onScanResult(resultCode, translationChannelAnswer));
    }

    //传入 LelinkServiceInfo 开始镜像
    public void startMirror(LelinkServiceInfo translationChannelAnswer) {
        // Recorded first, so handleError can still mark this device's row if the start fails.
        // stopPlay ends any running session before the new one is requested.
        connectServiceInfo = translationChannelAnswer;
        ZenlerenSourceManager.getInstance().stopPlay();
        LelinkPlayerInfo auxiliaryInfo = new LelinkPlayerInfo();
        auxiliaryInfo.s = true;
        auxiliaryInfo.a = translationChannelAnswer;
        auxiliaryInfo.i = 5;
        auxiliaryInfo.h = 3;
        auxiliaryInfo.j= 2;
        //开始镜像
        ZenlerenSourceManager manager = ZenlerenSourceManager.getInstance();
        // When sdkImpl is null only a warning is logged, but connectServiceInfo has already been
        // set to the new device.
        if (manager.sdkImpl != null) {
            Logger.info("ZenlerenSourceSDK", "startMirror");
            manager.sdkImpl.startMirror(auxiliaryInfo);
        } else {
            Logger.warn("ZenlerenSourceSDK", "startMirror ignore");
        }
    }

    //结束镜像
    public static void stopMirroring(View view) {
        ZenlerenSourceManager.getInstance().stopPlay();
    }

    public void startScan(View view) {
        // The scanner is launched for the hosting activity. onActivityResult below reads only
        // results that carry request code 49374.
        ZxingUtils.startScan(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode);
        List<?> entries = ScanHistory.entries;
        ScanResult result = null;
        // For request 49374, RESULT_OK builds a ScanResult from the intent extras, while any other
        // result code builds ScanResult(0). Other request codes leave result null.
        if (requestCode == 49374) {
            if (resultCode == Activity.RESULT_OK) {
                String SCAN_RESULT = data.getStringExtra("SCAN_RESULT");
                String SCAN_RESULT_FORMAT = data.getStringExtra("SCAN_RESULT_FORMAT");
                byte[] SCAN_RESULT_BYTES = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                int orientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                // Integer.MIN_VALUE is the default used when the orientation extra is missing. It
                // is turned into null, so an absent orientation cannot be mistaken for a real one.
                Integer SCAN_RESULT_ORIENTATION = orientation == Integer.MIN_VALUE ? null : orientation;
                String SCAN_RESULT_ERROR_CORRECTION_LEVEL =
                        data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                String SCAN_RESULT_IMAGE_PATH = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                result = new ScanResult(SCAN_RESULT, SCAN_RESULT_FORMAT, SCAN_RESULT_BYTES,
                        SCAN_RESULT_ORIENTATION, SCAN_RESULT_ERROR_CORRECTION_LEVEL,
                        SCAN_RESULT_IMAGE_PATH);
            } else
                result = new ScanResult(0);
        }
        String playUrl = "";
        // The scanned text takes priority. Only when it is empty, and request 49374 returned
        // RESULT_OK with data, is the "qrCode" extra used instead; for example, an empty text with
        // qrCode "abc" gives playUrl "abc".
        if (result !=null && !TextUtils.isEmpty(result.text)) {
            playUrl = result.text;
            Log.d(TAG, "result:" + playUrl);
        } else if (requestCode == 49374 && resultCode == Activity.RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("qrCode"))) {
            playUrl = data.getStringExtra("qrCode");
            Log.d(TAG, "qrCode:" + playUrl);
        }
        // An empty playUrl ends the method silently. Otherwise resolveQrCode answers through
        // onActivityResult2.
        if (!TextUtils.isEmpty(playUrl)) {
            ZenlerenSourceManager manager = ZenlerenSourceManager.getInstance();
            ZenlerenSdkImpl sdkImpl = manager.sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.resolveQrCode(this::onActivityResult2, playUrl);
            }
        }
    }

    //刷新=重搜
    public void refreshDevices(View view) {
        // Spins the icon one full turn in 1000 ms at a steady speed. rotation(360) is an absolute
        // target, so resetting to 0 when the animation ends lets the next refresh spin again;
        // without the reset, a second tap would animate from 360 to 360 and not move.
        binding.refreshIv.animate().setDuration(1000).rotation(360).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.refreshIv.setRotation(0);
            }
        }).start();
        // The placeholder stays visible until updateDeviceList receives a non-empty list.
        binding.emptyDeviceIv.setVisibility(View.VISIBLE);
        binding.emptyDeviceTv.setVisibility(View.VISIBLE);
        startBrowse();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On rotation, the content view is re-inflated and initWindow runs again. That rebuilds
        // the adapter and re-registers SDK listeners through initZenleRen. The window params are
        // reapplied last, so the size and gravity match the new orientation.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        // Rebuilds only when both the dialog and its view exist, since the new view replaces the
        // dialog's content.
        if (getDialog() != null && getView() != null) {
            getView().destroyDrawingCache();
            // onCreateView is called by hand with the old view's parent, and the result goes
            // straight into setContentView, not through the normal fragment view lifecycle.
            View mView = onCreateView(getLayoutInflater(), (ViewGroup) getView().getParent(),
                    getArguments());
            if (mView != null) {
                getDialog().setContentView(mView);
                initWindow(mView);
            }
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setAttributes(generateWindowParams());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initWindow runs on every view creation, so listeners and the adapter always belong to
        // the current view.
        initWindow(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The SDK manager outlives the dialog: the mirror and browse listeners that initZenleRen
        // set go with the views they touch, and the next view sets them again.
        ZenlerenSourceManager manager = ZenlerenSourceManager.getInstance();
        manager.playerListener = null;
        manager.browseListener = null;
        if (manager.sdkImpl != null) {
            manager.sdkImpl.setPlayerListener(null);
            manager.sdkImpl.setBrowseListener(null);
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModels created through this fragment get no default extras, such as the fragment
        // arguments or the application.
        return CreationExtras.Empty.INSTANCE;
    }

    public void stopPlay() {//结束乐联
        // Does the same as the static stopMirroring, but can be called on an instance from outside
        // the dialog.
        ZenlerenSourceManager.getInstance().stopPlay();
    }

    /**
     * The value is stored for the next initZenleRen call. It is also pushed to the SDK immediately
     * if the SDK is already bound.
     */
    public void setEnableExternalAudio(boolean enableExternalAudio) {
        this.enableExternalAudio = enableExternalAudio;
        // 设置是否使用外部音频
        if (enableExternalAudio) {
            ZenlerenSdkImpl sdkImpl = ZenlerenSourceManager.getInstance().sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.setOption(1048673, Boolean.TRUE);
            }
        } else {
            ZenlerenSdkImpl sdkImpl = ZenlerenSourceManager.getInstance().sdkImpl;
            if (sdkImpl != null) {
                sdkImpl.setOption(1048673, Boolean.FALSE);
            }
        }
    }

    public void updateAudioData(byte[] data, boolean isSquare44100, int channelType) {
        // Frames are dropped while the SDK is not available; nothing is queued.
        if (!ZenlerenSourceManager.getInstance().isSdkAvailable()) {
            return;
        }
        AudioFrameBean audioFrameBean = new AudioFrameBean();

        //音频的样本格式
        audioFrameBean.a = 1;
        //音频的采样率，44100或者48000
        audioFrameBean.b = isSquare44100 ? 44100 : 48000;
        //音频的通道信息，单声道为16，双声道为12
        audioFrameBean.c = channelType > 1 ? 12 : 16;
        //音频类型
        audioFrameBean.d = 2;
        //音频帧播放的时间戳
        audioFrameBean.e = 0;
        //音频帧的数据大小，单位byte
        audioFrameBean.f = data.length;
        ZenlerenSdkImpl sdkImpl = ZenlerenSourceManager.getInstance().sdkImpl;
        if (sdkImpl != null) {
            sdkImpl.pushAudioFrame(data, audioFrameBean);
        }
    }

    // 镜像状态回调
    public interface OnScreenMirrorStatusListener {

        /**
         * Receives true after onStart and false after onStop, and both calls come from handlers
         * posted to the main thread.
         */
        void onScreenMirrorStatus(boolean connected);
    }
}
