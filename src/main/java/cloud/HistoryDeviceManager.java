package cloud;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/** The receivers this user cast to before, kept by the casting cloud; results go to the listener. */
public final class HistoryDeviceManager {
    private static final HistoryDeviceManager INSTANCE = new HistoryDeviceManager();

    /** Told the outcome of each history request. */
    public interface Listener {
        void onListResult(int code, List<LelinkServiceInfo> devices, boolean success);

        void onRemoveResult(boolean success, int code);
    }

    public volatile Listener listener;

    private HistoryDeviceManager() {
    }

    public static HistoryDeviceManager getInstance() {
        return INSTANCE;
    }

    /** Set when the cloud has switched this feature off for the app. */
    public volatile boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public void notifyListResult(int code, List<LelinkServiceInfo> devices, boolean success) {
        Listener l = listener;
        if (l != null) {
            l.onListResult(code, devices, success);
        }
    }

    public void notifyRemoveResult(boolean success, int code) {
        Listener l = listener;
        if (l != null) {
            l.onRemoveResult(success, code);
        }
    }
}
