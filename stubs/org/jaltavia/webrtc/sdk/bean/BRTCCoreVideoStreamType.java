// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreVideoStreamType {
    private Object mNativeIndex;
    public Object getNativeIndex() { return mNativeIndex; }
}
