// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreLogModuleTag {
    public static Object LM_VDM;
}
