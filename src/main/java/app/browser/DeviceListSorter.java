package app.browser;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * Orders found casting devices: devices of the casting SDK's own protocol come first, and among
 * equals the device last used.
 */
public final class DeviceListSorter {
    /** Device type of the casting SDK's own protocol. */
    public static final int TYPE_LELINK = 1;

    /** Name of the device last cast to; null when none. */
    public String preferredDeviceName;

    public static boolean isPriorityType(int type) {
        return type == TYPE_LELINK;
    }

    public boolean isPreferredDevice(LelinkServiceInfo info) {
        return info != null && preferredDeviceName != null && preferredDeviceName.equals(info.i());
    }
}
