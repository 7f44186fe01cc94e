// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreCollectionQuality {
    private zzhole.H73 mUserId;
    private zzhole.H75 mQualityLevel;
    public zzhole.H73 getUserId() { return mUserId; }
    public zzhole.H75 getQualityLevel() { return mQualityLevel; }
}
