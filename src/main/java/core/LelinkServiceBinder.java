/*
 * Implements the SDK's AIDL interface mostly by storing what each remote call passes into public
 * fields: credentials, options, player info, service lists, the latest audio frame, and each
 * listener. Most setters overwrite the previous value, so the last call wins. The two anonymous
 * callback objects write their results into volatile fields, so any thread reading those fields
 * sees the latest report. Only stop and isSupported reach outside the object: stop drives the play
 * controllers of a business entity, and isSupported looks the receiver up through
 * LelinkSdkManager.
 */
package core;

import android.os.RemoteException;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aidl.AuthListener;
import aidl.BrowseResultListener;
import aidl.CloudMirrorPlayListener;
import aidl.CommonListener;
import aidl.ConnectStatusListener;
import aidl.CreatePinCodeListener;
import aidl.CreateShortUrlListener;
import aidl.DaPlayListener;
import aidl.DebugAvListener;
import aidl.FavoriteDeviceListener;
import aidl.HistoryDeviceListener;
import aidl.LogCallback;
import aidl.MirrorChangeListener;
import aidl.NewPlayListener;
import aidl.OnLineCheckListener;
import aidl.PlayListener;
import aidl.ReceiverPropertiesCallback;
import aidl.RelevantInfoListener;
import aidl.ScreenRecordListener;
import aidl.SdkInterface;
import aidl.SearchBannerDataCallback;
import aidl.SendPassCallback;
import aidl.ServiceInfoListParseListener;
import aidl.ServiceInfoParseListener;
import aidl.SinkKeyEventListener;
import aidl.SinkTouchEventListener;
import bridge.ShortUrlHandler;
import cloud.FavoriteDeviceManager;
import cloud.HistoryDeviceManager;
import sdk.zenleren.TouchEventListener;

/**
 * The casting service's binder: keeps what the app sets (listeners, options, player info, the
 * services it submitted) and answers from that state. No receiver can be reached on this host, so
 * cast requests are recorded and nothing plays.
 */
public class LelinkServiceBinder extends SdkInterface.Stub {
    /**
     * These six fields are filled only by initSdk and stay null until it runs.
     */
    public String appId;
    public String appSecret;
    public String bizId;
    public String deviceToken;
    public String sessionId;
    public String userId;
    public String stringParam;
    public String extraStringParam;
    public boolean featureEnabled;
    public boolean firstFlag;
    public boolean secondFlag;
    public LelinkPlayerInfo playerInfo;
    /**
     * Maps an option type to the values last set for it; a second setOption with the same type
     * replaces the array. Reads and writes lock on the map itself.
     */
    public final Map<Integer, String[]> options = new HashMap<>();
    /**
     * The field is final and is refilled in place by submitServices, so references other code
     * holds to the list keep seeing the current contents.
     */
    public final ArrayList<LelinkServiceInfo> submittedServices = new ArrayList<>();
    public boolean submittedFlag;
    public String castUrl;
    /**
     * Refilled in place by startCastToList, in the same way as submittedServices.
     */
    public final ArrayList<LelinkServiceInfo> castTargets = new ArrayList<>();
    public int castPosition;
    public boolean syncPlay;
    /**
     * Only the latest frame and its bean are kept; each updateAudioData call replaces both.
     */
    public byte[] lastAudioFrame;
    public AudioFrameBean lastAudioFrameBean;
    public String screenRecordValue;

    public AuthListener authListener;
    public BrowseResultListener browseResultListener;
    public CloudMirrorPlayListener cloudMirrorPlayListener;
    public CommonListener commonListener;
    public ConnectStatusListener connectStatusListener;
    public CreatePinCodeListener createPinCodeListener;
    public CreateShortUrlListener createShortUrlListener;
    public DaPlayListener daPlayListener;
    public DebugAvListener debugAvListener;
    public FavoriteDeviceListener favoriteDeviceListener;
    public HistoryDeviceListener historyDeviceListener;
    public LogCallback logCallback;
    public MirrorChangeListener mirrorChangeListener;
    public NewPlayListener newPlayListener;
    /**
     * registerNewPlayListener and setNewPlayListener each fill their own field, so neither call
     * replaces the listener the other one set.
     */
    public NewPlayListener registeredNewPlayListener;
    public OnLineCheckListener onLineCheckListener;
    public PlayListener playListener;
    public ReceiverPropertiesCallback receiverPropertiesCallback;
    public RelevantInfoListener relevantInfoListener;
    public ScreenRecordListener screenRecordListener;
    public SearchBannerDataCallback searchBannerDataCallback;
    public SendPassCallback sendPassCallback;
    public ServiceInfoListParseListener serviceInfoListParseListener;
    public ServiceInfoParseListener serviceInfoParseListener;
    public SinkKeyEventListener sinkKeyEventListener;
    public SinkTouchEventListener sinkTouchEventListener;
    public TouchEventListener touchEventListener;
    public ShortUrlHandler shortUrlHandler;
    public Object pinCodeCallback;

    /** Keeps the last parsed receiver list the SDK reported. */
    public final LelinkSdkManager.ServiceInfoListParseCallback serviceInfoListParseCallback =
            new LelinkSdkManager.ServiceInfoListParseCallback() {
                @Override
                public void onParseResult(int resultCode, List<LelinkServiceInfo> services) {
                    // The code and the list are replaced together on each report; earlier lists
                    // are dropped.
                    lastParseResult = resultCode;
                    parsedServices = services;
                }
            };
    /**
     * Volatile, so a thread polling these fields sees the latest write without locking.
     */
    public volatile int lastParseResult;
    public volatile List<LelinkServiceInfo> parsedServices;

    /** The last answers of the favourite and history device requests. */
    public final FavoriteDeviceManager.Listener favoriteDeviceCallback = new FavoriteDeviceManager.Listener() {
        @Override
        public void onAddResult(boolean success, int code) {
            // Success is stored as 0 and failure as the reported code: onAddResult(false, 5)
            // leaves 5, while onAddResult(true, 5) leaves 0.
            lastFavoriteCode = success ? 0 : code;
        }

        // Here the code comes before the success flag, which is the reverse of onAddResult; the
        // result rule is the same.
        @Override
        public void onRemoveResult(int code, boolean success) {
            lastFavoriteCode = success ? 0 : code;
        }

        @Override
        public void onAliasResult(int code, boolean success) {
            lastFavoriteCode = success ? 0 : code;
        }

        @Override
        public void onListResult(int code, List<LelinkServiceInfo> devices, boolean success) {
            // The device list is replaced even when the request failed, so favoriteDevices may
            // then hold whatever the failure passed, possibly null.
            lastFavoriteCode = success ? 0 : code;
            favoriteDevices = devices;
        }
    };
    public final HistoryDeviceManager.Listener historyDeviceCallback = new HistoryDeviceManager.Listener() {
        @Override
        public void onListResult(int code, List<LelinkServiceInfo> devices, boolean success) {
            // Same 0-on-success rule as the favourite callbacks; historyDevices is replaced on
            // every list report.
            lastHistoryCode = success ? 0 : code;
            historyDevices = devices;
        }

        @Override
        public void onRemoveResult(boolean success, int code) {
            // Takes the success flag first, unlike onListResult in this same listener.
            lastHistoryCode = success ? 0 : code;
        }
    };
    /**
     * Both codes start at 0, which reads the same as success until the first report arrives.
     */
    public volatile int lastFavoriteCode;
    public volatile int lastHistoryCode;
    public volatile List<LelinkServiceInfo> favoriteDevices;
    public volatile List<LelinkServiceInfo> historyDevices;

    @Override
    public void setStringParam(String value) throws RemoteException {
        stringParam = value;
    }

    @Override
    public void setFeatureEnabled(boolean enabled) throws RemoteException {
        featureEnabled = enabled;
    }

    @Override
    public void startCastToList(String url, ArrayList<LelinkServiceInfo> services, int position, boolean syncPlay)
            throws RemoteException {
        // The old targets are cleared before the copy, so a null list leaves no targets rather
        // than keeping the previous ones.
        castUrl = url;
        castTargets.clear();
        if (services != null) {
            castTargets.addAll(services);
        }
        // Position and sync flag are stored as given, with no range check against the target list.
        castPosition = position;
        this.syncPlay = syncPlay;
    }

    @Override
    public void applyPlayerInfo(LelinkPlayerInfo playerInfo) throws RemoteException {
        this.playerInfo = playerInfo;
    }

    /** Code 19: the same player info, handed over by the app-control path. */
    public void handlePlayerInfo(LelinkPlayerInfo playerInfo) {
        // Writes the same field as applyPlayerInfo, so whichever of the two runs last sets the
        // player info.
        this.playerInfo = playerInfo;
    }

    @Override
    public void checkOnline(OnLineCheckListener listener, List<LelinkServiceInfo> services) throws RemoteException {
        // Only the listener is kept; the services list passed with it is not stored.
        onLineCheckListener = listener;
    }

    @Override
    public void setExtraStringParam(String value) throws RemoteException {
        extraStringParam = value;
    }

    @Override
    public void setSearchBannerDataCallback(SearchBannerDataCallback callback) throws RemoteException {
        searchBannerDataCallback = callback;
    }

    @Override
    public void setReceiverPropertiesCallback(ReceiverPropertiesCallback callback) throws RemoteException {
        receiverPropertiesCallback = callback;
    }

    @Override
    public void setDaPlayListener(DaPlayListener listener) throws RemoteException {
        daPlayListener = listener;
    }

    @Override
    public void registerNewPlayListener(NewPlayListener listener) throws RemoteException {
        registeredNewPlayListener = listener;
    }

    @Override
    public void setFlags(boolean firstFlag, boolean secondFlag) throws RemoteException {
        // Both flags are replaced together on each call.
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void setCloudMirrorPlayListener(CloudMirrorPlayListener listener) throws RemoteException {
        cloudMirrorPlayListener = listener;
    }

    @Override
    public void setPlayListener(PlayListener listener) throws RemoteException {
        playListener = listener;
    }

    @Override
    public void submitServices(ArrayList<LelinkServiceInfo> services, boolean flag) throws RemoteException {
        // Cleared before the copy, so a null list empties the submitted services; the flag is
        // stored either way.
        submittedServices.clear();
        if (services != null) {
            submittedServices.addAll(services);
        }
        submittedFlag = flag;
    }

    @Override
    public void setDebugAvListener(DebugAvListener listener) throws RemoteException {
        debugAvListener = listener;
    }

    @Override
    public void setRelevantInfoListener(RelevantInfoListener listener) throws RemoteException {
        relevantInfoListener = listener;
    }

    /** Stops every cast session. */
    @Override
    public void stop() throws RemoteException {
        // Obtains the entity, calls stop(0) on each of its controllers, then releases the entity;
        // with no controllers only obtain and release run.
        business.BusinessEntity entity = business.BusinessEntity.obtain();
        for (business.PlayController controller : entity.controllers) {
            controller.stop(0);
        }
        entity.release();
    }

    @Override
    public void setOption(int type, String[] values) throws RemoteException {
        // Binder calls can arrive on several binder threads at once, so writes to the shared
        // HashMap are serialised on the map.
        synchronized (options) {
            options.put(type, values);
        }
    }

    /** The first value last set for the option, or null. */
    @Override
    public String getOption(int type) throws RemoteException {
        // The lookup is done under the same lock as setOption. The first-element check runs
        // outside it: after setOption(3, {"a", "b"}), getOption(3) gives "a", while an empty array
        // or an unset type gives null.
        String[] values;
        synchronized (options) {
            values = options.get(type);
        }
        return values == null || values.length == 0 ? null : values[0];
    }

    /** Whether a receiver supports a feature: the receiver's own list of feature types says. */
    public boolean isSupported(int type, LelinkServiceInfo info) {
        // resolveInfo returns the browsed record for this receiver when one is known, otherwise
        // the given info; a null info gives null and so false.
        LelinkServiceInfo resolved = LelinkSdkManager.getInstance().resolveInfo(info);
        if (resolved == null) {
            return false;
        }
        // A null array from the resolved info means the feature counts as unsupported.
        Integer[] types = resolved.h();
        if (types == null) {
            return false;
        }
        for (Integer t : types) {
            // The null check comes before comparing, because t == type unboxes the Integer; for
            // example, {1, null, 4} with type 4 returns true on the third element.
            if (t != null && t == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateAudioData(byte[] frame, AudioFrameBean audioFrame) throws RemoteException {
        // Frame and bean are stored as separate writes with no lock, so a reader on another thread
        // is not guaranteed to see a matching pair.
        lastAudioFrame = frame;
        lastAudioFrameBean = audioFrame;
    }

    @Override
    public void setAuthListener(AuthListener listener) throws RemoteException {
        authListener = listener;
    }

    @Override
    public void setScreenRecordListener(String value, ScreenRecordListener listener) throws RemoteException {
        // The value and the listener are replaced together, so the value always belongs to the
        // listener last set with it.
        screenRecordValue = value;
        screenRecordListener = listener;
    }

    @Override
    public void initSdk(String appId, String appSecret, String bizId, String deviceToken, String sessionId,
                        String userId) throws RemoteException {
        // Every credential is overwritten, including with null, so a second initSdk call fully
        // replaces the first one.
        this.appId = appId;
        this.appSecret = appSecret;
        this.bizId = bizId;
        this.deviceToken = deviceToken;
        this.sessionId = sessionId;
        this.userId = userId;
    }

    @Override
    public void setConnectStatusListener(ConnectStatusListener listener) throws RemoteException {
        connectStatusListener = listener;
    }

    @Override
    public void setBrowseResultListener(BrowseResultListener listener) throws RemoteException {
        browseResultListener = listener;
    }

    @Override
    public void setLogCallback(LogCallback callback) throws RemoteException {
        logCallback = callback;
    }

    @Override
    public void setServiceInfoParseListener(ServiceInfoParseListener listener) throws RemoteException {
        serviceInfoParseListener = listener;
    }

    @Override
    public void setCommonListener(CommonListener listener) throws RemoteException {
        commonListener = listener;
    }

    @Override
    public void setNewPlayListener(NewPlayListener listener) throws RemoteException {
        newPlayListener = listener;
    }

    public void setSendPassCallback(SendPassCallback callback) {
        sendPassCallback = callback;
    }

    public void setSinkKeyEventListener(SinkKeyEventListener listener) {
        sinkKeyEventListener = listener;
    }
}
