// Stand-in for the pen library's XYDataPacket: one decoded pen point, button or soft-key report.
package android_serialport_api;

public class XYDataPacket {
    /** Raw device coordinates. */
    public int x;
    public int y;
    /** Coordinates scaled to 0..1 of the device range. */
    public float sx;
    public float sy;
    /** Coordinates mapped onto the target view area. */
    public float tx;
    public float ty;
    /** Pressure scaled to 0..1 of the device maximum. */
    public float pressure;
    public int penStatus;
    public int buttonIndex;
    public int softKey;

    public int getButtonIndex() {
        return buttonIndex;
    }

    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public int getSoftKey() {
        return softKey;
    }

    public void setSoftKey(int softKey) {
        this.softKey = softKey;
    }
}
