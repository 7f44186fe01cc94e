package app.zenleren;

import android.content.Context;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import device.DeviceEntry;
import zenleren.callback.ServiceUpdateListener;

/**
 * Keeps the receivers found by browsing, keyed by their uid, and tells the listener about each
 * result: found (code 1), checked (the check's code) and connected or removed.
 */
public final class BrowseResultDispatcher {

    public static final int RESULT_FOUND = 1;

    private static BrowseResultDispatcher instance;

    public final Map<String, DeviceEntry> devices = new LinkedHashMap<>();
    public volatile ServiceUpdateListener listener;
    /** The receiver a connection was last opened to. */
    public volatile LelinkServiceInfo currentInfo;

    public static synchronized BrowseResultDispatcher getInstance() {
        if (instance == null) {
            instance = new BrowseResultDispatcher();
        }
        return instance;
    }

    public static BrowseResultDispatcher obtain() {
        return getInstance();
    }

    /** A receiver was found: it is kept (replacing an older entry of the same uid) and reported. */
    public void dispatchResult(LelinkServiceInfo info) {
        if (info == null) {
            return;
        }
        synchronized (devices) {
            DeviceEntry entry = devices.get(keyOf(info));
            if (entry == null) {
                devices.put(keyOf(info), new DeviceEntry(info));
            } else {
                entry.setServiceInfo(info);
                entry.setOnline(true);
            }
        }
        notifyListener(RESULT_FOUND, info);
    }

    /**
     * The online check of a receiver answered: result 1 marks it online, anything else offline;
     * the listener gets the result code.
     */
    public void dispatchCheckResult(LelinkServiceInfo info, int result, int extra) {
        if (info == null) {
            return;
        }
        synchronized (devices) {
            DeviceEntry entry = devices.get(keyOf(info));
            if (entry != null) {
                entry.setOnline(result == RESULT_FOUND);
            }
        }
        notifyListener(result, info);
    }

    /** A connection to the receiver was opened: it is kept and marked connected. */
    public void dispatch(Context context, LelinkServiceInfo info) {
        if (info == null) {
            return;
        }
        synchronized (devices) {
            DeviceEntry entry = devices.get(keyOf(info));
            if (entry == null) {
                entry = new DeviceEntry(info);
                devices.put(keyOf(info), entry);
            }
            entry.setConnected(true);
        }
        currentInfo = info;
    }

    public LelinkServiceInfo getCurrentInfo() {
        return currentInfo;
    }

    /** The kept entry of the receiver with this uid, or null. */
    public DeviceEntry getDevice(String uid) {
        if (uid == null) {
            return null;
        }
        synchronized (devices) {
            return devices.get(uid);
        }
    }

    public void remove(LelinkServiceInfo info) {
        if (info == null) {
            return;
        }
        synchronized (devices) {
            devices.remove(keyOf(info));
        }
        if (currentInfo == info) {
            currentInfo = null;
        }
    }

    private void notifyListener(int code, LelinkServiceInfo info) {
        ServiceUpdateListener current = listener;
        if (current != null) {
            current.onServiceUpdated(code, info);
        }
    }

    private static String keyOf(LelinkServiceInfo info) {
        String uid = info.a == null ? null : info.a.e;
        if (TextUtils.isEmpty(uid) && info.a != null) {
            uid = info.a.a;
        }
        return uid == null ? String.valueOf(System.identityHashCode(info)) : uid;
    }
}
