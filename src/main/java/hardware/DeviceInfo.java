package hardware;

import android.os.Build;

/** Hardware facts of the phone. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceName() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return model.startsWith(maker) ? model : (maker + " " + model).trim();
    }
}
