// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

/** Video stream kinds of the RTC core, with the index the native layer uses for each. */
public enum BRTCCoreVideoStreamType {
    BIG(0), SMALL(1), SUB(2);

    private final int nativeIndex;

    BRTCCoreVideoStreamType(int nativeIndex) {
        this.nativeIndex = nativeIndex;
    }

    public int getNativeIndex() {
        return nativeIndex;
    }
}
