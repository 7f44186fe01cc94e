/*
 * A Fragment storing a full-screen flag and a PBRoom through its two setters. The static c and d
 * ignore their arguments and return null.
 */
package com.baijiayun.videoplayer.ui.playback.chat;

public class PBChatFragment extends androidx.fragment.app.Fragment {
    private boolean mFullScreenMode;
    private com.baijiayun.playback.PBRoom mRoom;
    public void setFullScreenMode(boolean p0) { mFullScreenMode = p0; }
    public void setRoom(com.baijiayun.playback.PBRoom p0) { mRoom = p0; }
    public static Object c(com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment p0) { return null; }
    public static Object d(com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment p0, java.util.List p1) { return null; }
}
