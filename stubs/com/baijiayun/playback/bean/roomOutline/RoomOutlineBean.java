// Stand-in for the vendor SDK class com.baijiayun.playback.bean.roomOutline.RoomOutlineBean (no registry serves it).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineBean {
    private int mType;
    private java.lang.CharSequence mDocId;
    private int mOffsetTimeStampMs;
    private zzhole.H515 mDocName;
    private zzhole.H516 mText;
    private boolean mSelected;
    private java.lang.CharSequence mPageUrl;
    public int getType() { return mType; }
    public java.lang.CharSequence getDocId() { return mDocId; }
    public int getOffsetTimeStampMs() { return mOffsetTimeStampMs; }
    public zzhole.H514 setSelected(boolean p0) { return null; }
    public zzhole.H515 getDocName() { return mDocName; }
    public zzhole.H516 getText() { return mText; }
    public boolean isSelected() { return mSelected; }
    public java.lang.CharSequence getPageUrl() { return mPageUrl; }
}
