// Stand-in for the vendor SDK class com.baijiayun.playback.bean.roomOutline.RoomOutlineBean (no registry serves it).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineBean {
    private int mType;
    private java.lang.CharSequence mDocId;
    private int mOffsetTimeStampMs;
    private boolean mSelected;
    private java.lang.String mDocName;
    private java.lang.String mText;
    private java.lang.CharSequence mPageUrl;
    public int getType() { return mType; }
    public java.lang.CharSequence getDocId() { return mDocId; }
    public int getOffsetTimeStampMs() { return mOffsetTimeStampMs; }
    public void setSelected(boolean p0) { mSelected = p0; }
    public java.lang.String getDocName() { return mDocName; }
    public java.lang.String getText() { return mText; }
    public boolean isSelected() { return mSelected; }
    public java.lang.CharSequence getPageUrl() { return mPageUrl; }
}
