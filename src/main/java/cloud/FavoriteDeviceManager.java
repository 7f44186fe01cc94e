package cloud;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/** The user's favourite receivers kept by the casting cloud; results go to the listener. */
public final class FavoriteDeviceManager {
    private static final FavoriteDeviceManager INSTANCE = new FavoriteDeviceManager();

    /** Told the outcome of each favourite-device request. */
    public interface Listener {
        void onAddResult(boolean success, int code);

        void onRemoveResult(int code, boolean success);

        void onAliasResult(int code, boolean success);

        void onListResult(int code, List<LelinkServiceInfo> devices, boolean success);
    }

    public volatile Listener listener;
    /** Devices added on this phone and not yet confirmed by the cloud. */
    public final List<LelinkServiceInfo> pending = new ArrayList<>();

    private FavoriteDeviceManager() {
    }

    public static FavoriteDeviceManager getInstance() {
        return INSTANCE;
    }

    /** Set when the cloud has switched this feature off for the app. */
    public volatile boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public void addDevice(LelinkServiceInfo info) {
        synchronized (pending) {
            pending.add(info);
        }
        notifyAddResult(true, 0);
    }

    public void notifyAddResult(boolean success, int code) {
        Listener l = listener;
        if (l != null) {
            l.onAddResult(success, code);
        }
    }

    public void notifyRemoveResult(int code, boolean success) {
        Listener l = listener;
        if (l != null) {
            l.onRemoveResult(code, success);
        }
    }

    public void notifyAliasResult(int code, boolean success) {
        Listener l = listener;
        if (l != null) {
            l.onAliasResult(code, success);
        }
    }

    public void notifyListResult(int code, List<LelinkServiceInfo> devices, boolean success) {
        Listener l = listener;
        if (l != null) {
            l.onListResult(code, devices, success);
        }
    }
}
