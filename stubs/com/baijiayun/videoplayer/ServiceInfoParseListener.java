// Stand-in for the vendor SDK class com.baijiayun.videoplayer.ServiceInfoParseListener (no registry serves it).
package com.baijiayun.videoplayer;

public interface ServiceInfoParseListener {
    static void dispatchResult(com.baijiayun.videoplayer.ServiceInfoParseListener p0, java.lang.String p1, java.lang.String p2) {}
}
