// Stand-in for the vendor SDK class com.baijiayun.livebase.DeviceUuidFactory (no registry serves it).
package com.baijiayun.livebase;

public class DeviceUuidFactory {
    private static zzhole.H551 mInstance;
    public static zzhole.H551 getInstance() { return mInstance; }
}
