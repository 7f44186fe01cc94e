// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreVideoStreamType {
    private zzhole.H72 mNativeIndex;
    public zzhole.H72 getNativeIndex() { return mNativeIndex; }
}
