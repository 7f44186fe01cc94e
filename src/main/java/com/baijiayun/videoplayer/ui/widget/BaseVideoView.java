/*
 * A FrameLayout that BJYVideoView builds on. It also has a static helper that takes the view and a
 * PlayerStatus.
 */
package com.baijiayun.videoplayer.ui.widget;

public class BaseVideoView extends android.widget.FrameLayout {
    public BaseVideoView(android.content.Context context) {super(context);}
    public BaseVideoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object a(com.baijiayun.videoplayer.ui.widget.BaseVideoView p0, com.baijiayun.videoplayer.player.PlayerStatus p1) { return null; }
}
