// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreCollectionQuality {
    private Object mUserId;
    private Object mQualityLevel;
    public Object getUserId() { return mUserId; }
    public Object getQualityLevel() { return mQualityLevel; }
}
