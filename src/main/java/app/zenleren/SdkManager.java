package app.zenleren;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import intent.IntentCallback;

/**
 * State of the casting SDK inside the app: its context and main-thread handler, the listeners the
 * app set (found receivers, parsed receiver lists, casting stops, banner data, pending intent)
 * and the cache of found receivers. Casting itself is a device service that is not rebuilt here:
 * an intent handed over to be cast is only kept.
 */
public final class SdkManager {

    private static SdkManager instance;

    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ServiceCache serviceCache = new ServiceCache();
    public volatile ServiceCallback serviceUpdateListener;
    public volatile ParseResultListener parseResultListener;
    public volatile IntentCallback intentCallback;
    public volatile CastCallback castCallback;
    public volatile BannerListener bannerListener;

    public Intent lastIntent;
    public LelinkPlayerInfo lastPlayerInfo;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /** Keeps the intent and the player info it was given for; nothing is cast. */
    public void handleIntent(Intent intent, LelinkPlayerInfo playerInfo, boolean flag) {
        this.lastIntent = intent;
        this.lastPlayerInfo = playerInfo;
    }

    /** The receivers found so far. */
    public static final class ServiceCache {
        public final CopyOnWriteArrayList<LelinkServiceInfo> devices = new CopyOnWriteArrayList<>();
    }

    /** Receives the list of receivers parsed from a lookup. */
    public interface ParseResultListener {
        void onParseResult(List list);
    }

    /** Told when casting to a receiver stops. */
    public interface CastCallback {
        void onStop(CastBean castBean) throws RemoteException;
    }

    /** Receives the banner data of the casting screen (null when there is none). */
    public interface BannerListener {
        void updateBannerData(String data);
    }
}
