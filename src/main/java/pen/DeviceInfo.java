package pen;

/**
 * What a connected writing pad reported about itself: the firmware version string, the pad's
 * Bluetooth address and name, its id and device name, and the type byte with the pad's width,
 * height and maximum pressure from the device-information reply.
 */
public final class DeviceInfo {
    public String version;
    public String address;
    public String name;
    public String id;
    public String deviceName;
    public int deviceType;
    public int maxWidth;
    public int maxHeight;
    public int maxPressure;

    public DeviceInfo() {
    }

    public DeviceInfo(int deviceType, int maxWidth, int maxHeight, int maxPressure) {
        this.deviceType = deviceType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxPressure = maxPressure;
    }
}
