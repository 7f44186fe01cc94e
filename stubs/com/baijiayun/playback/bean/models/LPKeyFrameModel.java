// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPKeyFrameModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPKeyFrameModel implements java.io.Serializable {
    public java.lang.String timeOffset;
    public boolean isSelected;
    public java.lang.String desc;
}
