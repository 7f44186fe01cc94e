// Stand-in for the live-class SDK (com.baijiayun.livecore.ppt.whiteboard.shape): a free-hand shape on the whiteboard.
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class DoodleShape {
    public String id;
    /** When the shape was made, in milliseconds. */
    public long createTime;
}
