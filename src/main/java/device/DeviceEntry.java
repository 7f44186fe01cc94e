package device;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * A found receiver as the browse result keeps it: its service info, whether it answered the last
 * online check and whether a connection to it is open.
 */
public final class DeviceEntry {

    private LelinkServiceInfo serviceInfo;
    private boolean online = true;
    private boolean connected;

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
}
