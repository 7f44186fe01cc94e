package app.device;

import android.os.Build;

/** Facts about this device. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
