// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreLogLevel {
    INFO;
}
