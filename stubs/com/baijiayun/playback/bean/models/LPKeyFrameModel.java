// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPKeyFrameModel (no registry serves it).
package com.baijiayun.playback.bean.models;

public class LPKeyFrameModel {
    public Object timeOffset;
    public boolean isSelected;
    public Object desc;
}
