// Stand-in for the vendor SDK class com.baijiayun.playback.ppt.animppt.LPAnimChangeModel (no registry serves it).
package com.baijiayun.playback.ppt.animppt;

public class LPAnimChangeModel implements java.io.Serializable {
    public java.lang.String docId;
    public int offsetTimeStampMs;
}
