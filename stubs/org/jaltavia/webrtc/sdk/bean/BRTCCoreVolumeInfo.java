// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreVolumeInfo {
    private Object mUserId;
    private Object mVolume;
    public Object getUserId() { return mUserId; }
    public Object getVolume() { return mVolume; }
}
