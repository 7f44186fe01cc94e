// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreLogModuleTag {
    public static zzhole.H82 LM_VDM;
}
