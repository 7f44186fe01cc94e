// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreCollectionQuality {
    private String mUserId;
    private int mQualityLevel;

    public BRTCCoreCollectionQuality() {
    }

    public BRTCCoreCollectionQuality(String userId, int qualityLevel) {
        mUserId = userId;
        mQualityLevel = qualityLevel;
    }

    public String getUserId() { return mUserId; }
    public int getQualityLevel() { return mQualityLevel; }
}
