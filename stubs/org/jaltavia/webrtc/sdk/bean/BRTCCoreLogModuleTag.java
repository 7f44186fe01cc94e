// Stand-in for the vendor SDK class org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag (no registry serves it).
package org.jaltavia.webrtc.sdk.bean;

public enum BRTCCoreLogModuleTag {
    LM_VDM;
}
