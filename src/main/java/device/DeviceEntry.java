package device;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A found receiver as the browse result keeps it: its service info, whether it answered the last
 * online check and whether a connection to it is open.
 */
public final class DeviceEntry {

    private LelinkServiceInfo serviceInfo;
    private boolean online = true;
    private boolean connected;

    /** What the receiver told about itself: the key of its cached config and its features. */
    public final ServiceData serviceData = new ServiceData();

    public DeviceEntry(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public LelinkServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(LelinkServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** Whether the receiver announced the feature with this number. */
    public boolean isSupport(int feature) {
        return serviceData.features.contains(feature);
    }

    /** The receiver's announced data: the key its config is cached under and its feature numbers. */
    public static final class ServiceData {
        public String cacheKey;
        public final Set<Integer> features = new CopyOnWriteArraySet<>();

        public String getCacheKey() {
            return cacheKey;
        }
    }
}
