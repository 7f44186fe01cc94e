/*
 * Singleton front for a screen-cast SDK whose implementation is obtained by reflection. bindSdk
 * loads that object, binds it with bindCallback and attaches any listeners already set on the
 * manager. Until a bind result arrives, startBrowse and startPlay only record the request in
 * pendingAction and its parameter fields. onBound then stores the result in bound, tells
 * sourceListener and calls the recorded method again. Once bound, browse options go out as JSON
 * through sendCommand, play flags through setPlaybackFlags, and availability is read back through
 * invoke.
 */
package sdk.zenleren;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.zenleren.ZenlerenSdkLoader;
import browse.BrowseConfig;
import app.media.AutoDisposeHelper;
import zenleren.callback.ServiceListListener;
import zenleren.ZenlerenSdkImpl;
import log.Logger;
import text.StringUtils2;

/**
 * 投屏sdk管理类。
 */

public final class ZenlerenSourceManager {

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static ZenlerenSourceManager instance;
    public String userId;
    public String appKey;
    public String appSecret;


    public Context context;
    public ZenlerenSdkImpl sdkImpl;

    // 绑定回调前缓存的动作：1 投屏，2 扫描
    public int pendingAction = -1;
    /**
     * Flags recorded by startPlay while unbound and passed back into it when the bind result
     * arrives.
     */
    public boolean pendingVideo = true;
    public boolean pendingAudio = true;
    /**
     * Browse options recorded while unbound; a deferred browse is replayed only when this is
     * non-null.
     */
    public BrowseConfig pendingBrowseConfig = null;

    /**
     * Holds the last bind result; while false, startBrowse and startPlay defer, and bindSdk goes
     * ahead with binding.
     */
    public boolean bound = false;
    public SourceListener sourceListener;
    public ServiceListListener browseListener;
    public ServiceBrowseListener serviceListener;
    public PlayerListener playerListener;
    public String pkgSign;
    public String appId;
    public String sdkVersion;
    /** Values the screen-mirror dialog stores before binding (it hands null for all four). */
    public String extraParam;
    public String extraOption;
    public String extraConfig;
    public String extraTag;
    /** The listener the screen-mirror dialog hands to bindSdk; null until someone sets it. */
    public SourceListener bindListener;
    /**
     * Registered as the last argument of bind. A false result still replays the pending call,
     * which then records itself again because bound stays false.
     */
    public final SourceListener bindCallback = new SourceListener() {
        @Override
        public void onBound(boolean result) {
            bound = result;
            if (sourceListener != null) {
                sourceListener.onBound(bound);
            }
            // Replay goes through the public methods, so they see the new bound value; -1, or any
            // other value, matches no case and nothing runs.
            switch (pendingAction) {
                case 1:
                    startPlay(pendingVideo, pendingAudio);
                    break;
                case 2:
                    if (pendingBrowseConfig != null) {
                        startBrowse(pendingBrowseConfig);
                    }
                    break;
            }
        }
    };

    /**
     * One dispatcher per manager, handed to each implementation that bindSdk loads.
     */
    public final AutoDisposeHelper eventDispatcher = new AutoDisposeHelper();


    public static ZenlerenSourceManager getInstance() {
        // The null check and the creation share the class lock, so concurrent first calls create a
        // single instance.
        synchronized (ZenlerenSourceManager.class) {
            if (instance == null) {
                instance = new ZenlerenSourceManager();
            }
        }
        return instance;
    }


    public final void bindSdk(Context acontext, String auserId, String anKey, String nSecret, String apkgName, String packagesign, String envType, SourceListener listener) {
        StringUtils2.concatWithTag("bindSdk,aID:", envType, "ZenlerenSourceSDK");
        // The listener is replaced on every call, even when already bound; bindCallback reports
        // results to whichever listener is current.
        this.sourceListener = listener;
        // A repeat call after a successful bind only reports the stored result to the new
        // listener.
        if (bound) {
            Logger.info("ZenlerenSourceSDK", "bindSdk ignore, already binded");
            if (sourceListener != null) {
                sourceListener.onBound(bound);
            }
            return;
        }
        try {
            Logger.info("ZenlerenSourceSDK", "start bind sdk");
            SourceSdkApi loadedImpl = null;
            try {
                // 反射加载sdk实现
                loadedImpl = (SourceSdkApi) ZenlerenSdkLoader.class.getDeclaredMethod("o", (Class<?>[]) null).invoke(new Object[0]);
            } catch (Exception e) {
                Logger.error("ModuleLoader", e);
            }
            // A null loadedImpl makes the bind call below throw; the outer catch logs it, and
            // bound stays unchanged.
            sdkImpl = (ZenlerenSdkImpl) loadedImpl;
            // bindCallback, not the caller's listener, is registered, so the manager records bound
            // and replays deferred work before the caller is notified.
            loadedImpl.bind(acontext, auserId, anKey, nSecret, apkgName, packagesign, envType, bindCallback);
            // Listeners already assigned on the manager are pushed to the new implementation here,
            // and only here.
            if (browseListener != null) {
                sdkImpl.setBrowseListener(browseListener);
            }
            if (serviceListener != null) {
                sdkImpl.setServiceListener(serviceListener);
            }
            if (playerListener != null) {
                sdkImpl.setPlayerListener(playerListener);
            }
            sdkImpl.setEventListener(eventDispatcher);
        } catch (Exception e) {
            Logger.error("ZenlerenSourceSDK", e);
        }
    }

    public final boolean isSdkAvailable() {
        // With no implementation there is nothing to ask, and the SDK is reported unavailable.
        var result = sdkImpl == null ?
                null : sdkImpl.invoke(new Object[]{});
        // Null or empty text means false; otherwise Boolean.parseBoolean accepts only "true"
        // ignoring case, so "TRUE" gives true and "1" gives false.
        if (result == null || TextUtils.isEmpty(result.toString()))
            return false;
        try {
            return Boolean.parseBoolean(result.toString());
        } catch (Exception ex) {
            Logger.error("ZenlerenSourceSDK", ex);
            return false;
        }
    }

    /**
     * 扫描设备。
     *
     * @param config 配置类
     */

    public final void startBrowse(BrowseConfig config) {
        Logger.info("ZenlerenSourceSDK", "startBrowse start");
        // While unbound, this config replaces any earlier pending one and pendingAction switches
        // to browse, overriding a pending play.
        if (!bound) {
            Logger.warn("ZenlerenSourceSDK", "startBrowse ignore,waiting bind callback");
            pendingAction = 2;
            pendingBrowseConfig = config;
            return;
        }
        // A bound manager without an implementation, or a null config, drops the request without
        // recording it.
        if (sdkImpl == null || config == null) {
            Logger.warn("ZenlerenSourceSDK", "startBrowse ignore,waiting bind callback11");
            return;
        } else {
            // Clearing the pending action stops a later bind result from running this browse a
            // second time.
            pendingAction = -1;
            String deviceTypes = null;
            try {
                // These key names are what the SDK receives; for example, the useBle field goes
                // out under the key useBLE.
                JSONObject object = new JSONObject();
                {
                    object.put("useZenleren", config.useZenleren);
                    object.put("useDlna", config.useDlna);
                    object.put("useBLE", config.useBle);
                    object.put("useSonic", config.useSonic);
                    object.put("useHistory", config.useHistory);
                    object.put("encryptNumberId", config.encryptNumberId);
                    object.put("numberId", config.numberId);
                }
                deviceTypes = object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sdkImpl.sendCommand(2097154, deviceTypes);
        }
    }

    /**
     * 投屏
     */
    public final void startPlay(boolean attachVideo, boolean attachAudio) {
        // While unbound, the flags are stored and pendingAction is set to play, replacing a
        // pending browse; pendingBrowseConfig keeps its old value.
        if (!bound) {
            Logger.warn("ZenlerenSourceSDK", "startBrowse ignore,waiting bind callback");
            pendingAction = 1;
            pendingVideo = attachVideo;
            pendingAudio = attachAudio;
            return;
        }
        // Clearing the pending action first means a later bind result does not apply these flags
        // twice.
        pendingAction = -1;

        // When bound but without an implementation, the flags are dropped.
        if (sdkImpl != null) {
            sdkImpl.setPlaybackFlags(attachVideo, attachAudio);
        }
    }


    /**
     * 停止投屏播放
     */
    public final void stopPlay() {
        // stop is forwarded whether or not bound is set; bound and the pending fields are left
        // unchanged.
        if (null != sdkImpl) {
            Logger.info("ZenlerenSourceSDK", "stopPlay");
            sdkImpl.stop();
        }
    }

}
