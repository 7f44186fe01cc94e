/*
 * A platform Dialog built from a Context. It has three static helpers that each take the dialog
 * plus one more value: a View, a Long or a Throwable.
 */
package com.baijiayun.videoplayer.ui.playback.toolbox.redpacket;

public class RedPacketDialog extends android.app.Dialog {
    public RedPacketDialog(android.content.Context context) {super(context);}
    public static Object n(com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog p0, android.view.View p1) { return null; }
    /**
     * Takes the dialog and a boxed Long, and answers with a boolean.
     */
    public static boolean h(com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog p0, java.lang.Long p1) { return false; }
    public static Object k(com.baijiayun.videoplayer.ui.playback.toolbox.redpacket.RedPacketDialog p0, java.lang.Throwable p1) { return null; }
}
