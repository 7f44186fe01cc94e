// Stand-in for the vendor SDK class com.baijiayun.playback.bean.roomOutline.RoomOutlineBean (no registry serves it).
package com.baijiayun.playback.bean.roomOutline;

/** One row of a room's outline: a document title (type 0) or a PPT page with its start (ms) and text. */
public class RoomOutlineBean implements java.io.Serializable {
    private int type;
    private java.lang.String docId;
    private int offsetTimeStampMs;
    private boolean selected;
    private java.lang.String docName;
    private java.lang.String text;
    private java.lang.String pageUrl;
    public int getType() { return type; }
    public java.lang.String getDocId() { return docId; }
    public int getOffsetTimeStampMs() { return offsetTimeStampMs; }
    public void setSelected(boolean p0) { selected = p0; }
    public java.lang.String getDocName() { return docName; }
    public java.lang.String getText() { return text; }
    public boolean isSelected() { return selected; }
    public java.lang.String getPageUrl() { return pageUrl; }
}
