package core;

import android.content.Context;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import aidl.MirrorNotifyListener;
import app.zenleren.BrowseResultDispatcher;
import device.DeviceEntry;

/**
 * The casting service's own state: its context, switches and the callbacks the binder installs.
 * Receivers are only known through browsing; no receiver exists on this host, so app control
 * requests are recorded and not carried out.
 */
public final class LelinkSdkManager {
    private static final LelinkSdkManager INSTANCE = new LelinkSdkManager();

    /** Told the receivers parsed from a list request. */
    public interface ServiceInfoListParseCallback {
        void onParseResult(int resultCode, java.util.List<LelinkServiceInfo> services);
    }

    /** An app-control request (open a URL on the receiver). */
    public static final class AppControl {
        public final LelinkServiceInfo target;
        public final LelinkPlayerInfo playerInfo;
        public final String url;
        public final int type;
        public final boolean flag;

        AppControl(LelinkServiceInfo target, LelinkPlayerInfo playerInfo, String url, int type, boolean flag) {
            this.target = target;
            this.playerInfo = playerInfo;
            this.url = url;
            this.type = type;
            this.flag = flag;
        }
    }

    public Context appCtx;
    public volatile boolean enabled;
    public volatile boolean debugMode;
    public volatile ServiceInfoListParseCallback serviceInfoListParseCallback;
    public volatile MirrorNotifyListener mirrorNotifyListener;
    public volatile AppControl lastAppControl;

    private LelinkSdkManager() {
    }

    public static LelinkSdkManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The browsed record of the given receiver (found by its uid), or the given info itself when
     * browsing has not seen it; null for null.
     */
    public LelinkServiceInfo resolveInfo(LelinkServiceInfo info) {
        if (info == null || info.a == null || info.a.e == null) {
            return info;
        }
        DeviceEntry entry = BrowseResultDispatcher.obtain().devices.get(info.a.e);
        LelinkServiceInfo known = entry == null ? null : entry.getServiceInfo();
        return known != null ? known : info;
    }

    public void startAppControl(LelinkServiceInfo target, LelinkPlayerInfo playerInfo, String url, int type, boolean flag) {
        lastAppControl = new AppControl(target, playerInfo, url, type, flag);
    }
}
