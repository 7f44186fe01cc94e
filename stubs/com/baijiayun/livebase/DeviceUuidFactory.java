// Stand-in for the vendor SDK class com.baijiayun.livebase.DeviceUuidFactory (no registry serves it).
package com.baijiayun.livebase;

public class DeviceUuidFactory {
    private static com.baijiayun.livebase.DeviceUuidFactory sInstance;
    public static com.baijiayun.livebase.DeviceUuidFactory getInstance() { if (sInstance == null) { sInstance = new com.baijiayun.livebase.DeviceUuidFactory(); } return sInstance; }
    public Object getDeviceUuid(android.content.Context p0) { return null; }
}
