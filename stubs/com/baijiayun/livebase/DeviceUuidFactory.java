// Stand-in for the vendor SDK class com.baijiayun.livebase.DeviceUuidFactory (no registry serves it).
package com.baijiayun.livebase;

public class DeviceUuidFactory {
    private static Object mInstance;
    public static Object getInstance() { return mInstance; }
}
