/*
 * Application entry point. onCreate first stops startup when the app is debuggable, a debugger is
 * attached, or no signing certificate matches the expected SHA-256 digest. It then stores the
 * static application context, wires card navigators and activity tracking, and reads a first-use
 * preference. Only when that preference is false does it configure analytics and sharing and call
 * initThirdPartySdks. That method builds shared HTTP headers and an OkHttp client, picks a video
 * cache directory through a chain of fallbacks, and configures the download, network, toast, IM
 * and crash components in sequence. The static appContext must be set before initThirdPartySdks
 * runs, because that method reads it.
 */
package com.ralnotro.student;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.videoplayer.ui.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tuikit.tuichat.util.FaqCardNavigator;
import com.tencent.qcloud.tuikit.tuichat.util.GoodsCardNavigator;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import g2.BaseApplication;
import g2.MultiDexHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import mg.ConfigHolder;

import app.net.ErrorInterceptor;

import okhttp3.OkHttpClient;

import app.callbacks2.CallbackRouter;

import v8.DownloadManager2;

import xb.ToastHolder;
import toast.ToastUtils;
import xb.ActivityLifecycleTracker;

import im.TencentIMManager;
import im.ActivityTracker;

import app.ui2.DeviceTypeUtil;
import app.ui2.AppUtils;
import app.ui2.FaqNavigatorListener;
import app.ui2.PrefsStore;
import app.ui2.CrashHandler;

import app.net.ssl.SslUtils;
import app.storage.ApiUrls;
import app.room.MultiCallbackC;
import app.logging.LogHelper;
import app.captcha.CaptchaInterceptor;
import app.reporting.ErrorReporter;
import net.jalvovia.HttpManager;
import hexutil.HexBytes;
import util.LogUtil2;
import a5.AppFlags;
import android.content.ComponentCallbacks2;
import s8.PlayerConfig;
import c3.OkHttpProvider;
import ug.NetConfig;
import pg.ClientManager;
import wg.ContextHolder;
import style.ViewFactory;
import ui.message.MessageViewFactory;
import ui.message.ViewFactoryWrapper;
import org.greenrobot.eventbus.EventBus;

public class AppContext extends BaseApplication {
    public static Context appContext;
    public boolean firstTimeUse;
    public boolean crashInit;

    public AppFlags appConfig;




    public static AppContext instance;

    public AppContext() {
        instance = this;
    }

    /**
     * Returns the instance recorded by the constructor. If none exists, it constructs one, and
     * that constructor records itself.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }


    /**
     * Returns the "bjy_video_cache" folder under parent, whether it already existed or was just
     * created. Returns null for a null parent or when mkdirs fails, including when a plain file
     * with that name is in the way.
     */
    public static File ensureVideoCacheDir(File parent) {
        if (parent == null) {
            return null;
        }
        File dir = new File(parent, "bjy_video_cache");
        if (dir.exists() && dir.isDirectory()) {
            return dir;
        }
        return dir.mkdirs() ? dir : null;
    }

    /**
     * Same rule as ensureVideoCacheDir but for dir itself: existing directory, newly created
     * directory, or null.
     */
    public static File ensureDir(File dir) {
        if (dir == null) {
            return null;
        }
        if (dir.exists() && dir.isDirectory()) {
            return dir;
        }
        return dir.mkdirs() ? dir : null;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is already in place, and before
        // onCreate.
        MultiDexHelper.install(this);
    }

    /**
     * onCreate calls this after setting appContext, which the method reads. Exceptions other than
     * those caught around ErrorReporter propagate and skip the remaining setup.
     */
    public final void initThirdPartySdks() {
        try {
            ErrorReporter.logger.init(getApplicationContext());
        } catch (RuntimeException | StackOverflowError | LinkageError ignored) {
        }
        JCollectionAuth.setAuth(appContext, true);
        JVerificationInterface.init(appContext, new CallbackRouter(20));
        JVerificationInterface.setDebugMode(false);

        String sessionId = PrefsStore.getInstance().getString("sessionId", "");
        String userId = LogHelper.resolveString("userId", "");

        HttpHeaders headers = new HttpHeaders();
        // Null preference values are left out rather than sent; an empty string is still sent as a
        // header.
        if (sessionId != null) {
            headers.put("sessionId", sessionId);
        }
        if (userId != null) {
            headers.put("userId", userId);
        }
        headers.put("source", "1");
        String versionName = AppUtils.getVersionName(appContext);
        PrefsStore.getInstance().putString("versionName", versionName);
        headers.put("VersionNumber", AppUtils.getVersionCode(appContext) + "");
        headers.put("versionName", versionName + "");
        headers.put("deviceType", "Android");
        headers.put("channel", "1");
        // Joins the current milliseconds and the user id, e.g. 12345_u42.
        headers.put("entry_req_id", System.currentTimeMillis() + "_" + userId);

        Map<String, String> deviceInfo = new HashMap<>();
        deviceInfo.put("phoneModel", Build.MODEL);
        deviceInfo.put("deviceId", "");
        deviceInfo.put("OSVersion", Build.VERSION.RELEASE);
        deviceInfo.put("firm", Build.BRAND);
        deviceInfo.put("carrierOperator", "");
        deviceInfo.put("channelName", "android");
        deviceInfo.put("deviceType", "Android");
        // The whole device map becomes one header whose value is a JSON object.
        headers.put("deviceInfo", new Gson().toJson(deviceInfo));

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        SslUtils.SocketConfig sslConfig = SslUtils.createSocketConfig();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        // OkHttp runs application interceptors in the order added: logging, then ErrorInterceptor,
        // then CaptchaInterceptor. Logging output is off through Level.NONE.
        okBuilder.addInterceptor(loggingInterceptor);
        okBuilder.addInterceptor(new ErrorInterceptor());
        okBuilder.addInterceptor(new CaptchaInterceptor());
        okBuilder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);
        okBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        okBuilder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        okBuilder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        // Fields are joined with "/": version code, version name, model, OS release and device
        // type.
        HttpHeaders.setUserAgent("danglaoshi/Android/" + AppUtils.getVersionCode(appContext) + "/" + versionName + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE + "/" + DeviceTypeUtil.getDeviceType(this));
        HttpManager httpManager = HttpManager.InstanceHolder.instance;
        httpManager.application = this;
        httpManager.retryCount = 0;
        OkHttpClient okHttpClient = okBuilder.build();
        if (okHttpClient == null) {
            throw new NullPointerException("okHttpClient == null");
        }
        httpManager.okHttpClient = okHttpClient;
        httpManager.addCommonHeaders(headers);
        LiveSDK.customEnvironmentPrefix = "";
        // The environment prefix is assigned before LiveSDK.init, so init sees it.
        LiveSDK.init(this);
        // Try the video cache subfolder first, then fall back to plain app directories.
        File videoCacheDir = ensureVideoCacheDir(getCacheDir());
        if (videoCacheDir == null) {
            videoCacheDir = ensureVideoCacheDir(getFilesDir());
        }
        if (videoCacheDir == null) {
            videoCacheDir = ensureVideoCacheDir(new File(getApplicationInfo().dataDir, "cache"));
        }
        if (videoCacheDir == null) {
            videoCacheDir = ensureDir(getFilesDir());
        }
        if (videoCacheDir == null) {
            videoCacheDir = ensureDir(getCacheDir());
        }
        if (videoCacheDir == null) {
            videoCacheDir = ensureDir(new File(getApplicationInfo().dataDir, "cache"));
        }
        if (videoCacheDir == null) {
            videoCacheDir = ensureDir(new File(getApplicationInfo().dataDir));
        }
        // If every attempt fails, the data directory path is used as-is without checking that it
        // exists.
        String cacheFilePath = videoCacheDir != null ? videoCacheDir.getAbsolutePath() : getApplicationInfo().dataDir;
        new BJYPlayerSDK.Builder(this).setDevelopMode(false).setCustomDomain("").setEncrypt(true).setVideoCacheFilePath(cacheFilePath).build();
        BJYPlayerSDK.enableSubtitleShadow = false;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        // Screen width in pixels, stored statically on ApiUrls.
        ApiUrls.screenWidth = dm.widthPixels;
        float screenDensity = getResources().getDisplayMetrics().density;
        float displayDensity = getResources().getDisplayMetrics().density;

        PlayerConfig playerConfig = new PlayerConfig();
        playerConfig.logEnabled = false;
        playerConfig.showNotification = true;
        playerConfig.notificationIcon = R.mipmap.dls_logo;
        playerConfig.notificationId = 302;
        playerConfig.silentMode = false;
        DownloadManager2.enabled = true;
        DownloadManager2.context = this;
        DownloadManager2.config = playerConfig;
        LogUtil2.context = this;
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // A second client builder with a 30-second connect timeout, used for ClientManager rather
        // than HttpManager.
        okHttpBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);



        Context downloadContext = DownloadManager2.context;
        Object configHolder = ConfigHolder.instance;
        // DownloadManager2.context was set above, so this is the application context again.
        ContextHolder.context = downloadContext.getApplicationContext();
        NetConfig.Builder builder = new NetConfig.Builder();
        ClientManager clientManager = ClientManager.Holder.instance;
        // The config and all four listener fields are replaced under the manager's lock, so other
        // code synchronizing on it never sees the new config with old listeners.
        synchronized (clientManager) {
            clientManager.config = new NetConfig(builder);
            clientManager.listenerA = null;
            clientManager.listenerB = null;
            clientManager.listenerC = null;
            clientManager.listenerD = null;
        }
        // The config keeps the builder, so the provider set afterwards still applies.
        builder.okHttpProvider = new OkHttpProvider.Impl(okHttpBuilder);
        // Reads any style set earlier before wiring, so a preset style is kept and
        // MessageViewFactory serves only as the default.
        ViewFactory<?> toastStyle = ToastUtils.style;
        ToastUtils.application = this;
        ToastHolder toastHolder = new ToastHolder();
        ToastUtils.strategy = toastHolder;
        Application application = toastHolder.application = ToastUtils.application;
        ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
        // The tracker is registered on the application and also kept by the holder.
        application.registerActivityLifecycleCallbacks(lifecycleTracker);
        toastHolder.lifecycleTracker = lifecycleTracker;
        if (toastStyle == null) {
            toastStyle = new MessageViewFactory();
        }
        ToastUtils.style = toastStyle;
        ((ToastHolder) ToastUtils.strategy).viewFactory = new ViewFactoryWrapper(toastStyle);
        TencentIMManager.getInstance(getApplicationContext()).registerListeners();
        // The crashInit flag, checked under this object's lock, makes crash setup run at most once
        // even if this method is called again.
        synchronized (this) {
            if (!crashInit) {
                CrashReport.initCrashReport(getApplicationContext(), "", false);
                CrashHandler crashHandler = CrashHandler.INSTANCE;
                synchronized (crashHandler) {
                    crashHandler.context = this;
                    // Checking first keeps defaultHandler from pointing at CrashHandler itself,
                    // which would otherwise hand exceptions back to itself.
                    if (Thread.getDefaultUncaughtExceptionHandler() != crashHandler) {
                        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                    }
                }
                crashInit = true;
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. A debuggable build or an attached
        // debugger stops startup before any other setup.
        boolean debuggable = (getApplicationInfo().flags & 2) != 0;
        if (debuggable || Debug.isDebuggerConnected()) {
            throw new SecurityException("Unsafe release runtime");
        }
        // Accept only if one of the signing certificates matches the expected SHA-256 digest.
        boolean trustedSignature = false;
        try {
            android.content.pm.PackageManager pm = getPackageManager();
            android.content.pm.Signature[] signatures;
            // From API 28 the signing certificate history is used. A package with multiple signers
            // yields null here and so fails the check below.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                android.content.pm.SigningInfo signingInfo = pm.getPackageInfo(getPackageName(), android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                signatures = signingInfo != null && !signingInfo.hasMultipleSigners() ? signingInfo.getSigningCertificateHistory() : null;
            } else {
                signatures = pm.getPackageInfo(getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures != null && signatures.length != 0) {
                // Colons and spaces are dropped and letters upper-cased, so colon-separated and
                // plain hex notations both parse the same way.
                String expectedSignatureSha256 = "".replace(":", "").replace(" ", "").toUpperCase(Locale.US);
                byte[] expectedBytes = HexBytes.hexToBytes(expectedSignatureSha256);
                java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
                for (android.content.pm.Signature signature : signatures) {
                    // MessageDigest.digest resets after each call, so one instance can hash every
                    // certificate; isEqual compares the whole arrays.
                    if (java.security.MessageDigest.isEqual(expectedBytes, digest.digest(signature.toByteArray()))) {
                        trustedSignature = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (!trustedSignature) {
            throw new SecurityException("Application signature verification failed");
        }
        appConfig = AppFlags.DEFAULT;
        // Must be set here, before initThirdPartySdks, which uses this static field.
        appContext = getApplicationContext();
        GoodsCardNavigator.setListener(new MultiCallbackC(22));
        FaqCardNavigator.setListener(new FaqNavigatorListener());
        // Defaults to true, so on a fresh install the analytics, sharing and SDK setup below is
        // skipped and collection auth is switched off instead.
        firstTimeUse = PrefsStore.getInstance().getBoolean("firstTimeUseNew", true);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        registerActivityLifecycleCallbacks(activityTracker);
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(activityTracker)) {
            EventBus.getDefault().register(activityTracker);
        }
        StrictMode.VmPolicy.Builder strictModeBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(strictModeBuilder.build());
        strictModeBuilder.detectFileUriExposure();
        if (!firstTimeUse) {
            String str = AnalyticsConfig.getChannel(appContext);
            UMConfigure.setLogEnabled(false);
            // preInit runs before init, with the same channel read from AnalyticsConfig.
            UMConfigure.preInit(this, "", str);
            if (!firstTimeUse) {
                UMConfigure.init(this, "", str, 1, null);
                UMShareAPI.get(this);
                PlatformConfig.setWeixin("", "");
                PlatformConfig.setWXFileProvider("com.ralnotro.student.fileprovider");
                PlatformConfig.setQQZone("", "");
                PlatformConfig.setQQFileProvider("com.ralnotro.student.fileprovider");
            }
            // SDK setup follows the analytics and sharing configuration on this branch only.
            initThirdPartySdks();
        } else {
            JCollectionAuth.setAuth(appContext, false);
        }
        // Runs on both branches, after all other setup.
        SPUtils.init(this);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache when the system reports low memory.
        Glide.get(this).clearMemory();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the memory cache is cleared in full. Every level is then also
        // passed to Glide's own trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
