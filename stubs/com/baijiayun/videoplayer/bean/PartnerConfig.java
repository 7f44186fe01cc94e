// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.PartnerConfig (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class PartnerConfig {
    public java.lang.String playbackFeatureTabs;
    public com.baijiayun.livebase.models.LPHorseLamp horseLamp;
    public int roomType;
}
