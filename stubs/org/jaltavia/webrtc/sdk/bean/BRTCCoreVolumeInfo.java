// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreVolumeInfo {
    private zzhole.H78 mUserId;
    private zzhole.H79 mVolume;
    public zzhole.H78 getUserId() { return mUserId; }
    public zzhole.H79 getVolume() { return mVolume; }
}
