/*
 * A FrameLayout that holds components. BJYVideoView builds one as its controls layer, puts its
 * ControllerComponent inside, and sets the layer's visibility from setComponentVisibility. Its
 * static helpers take the container with an IComponent, and one also takes a String.
 */
package com.baijiayun.videoplayer.ui.widget;

public class ComponentContainer extends android.widget.FrameLayout {
    public ComponentContainer(android.content.Context context) {super(context);}
    public ComponentContainer(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object c(com.baijiayun.videoplayer.ui.widget.ComponentContainer p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
    public static Object b(com.baijiayun.videoplayer.ui.widget.ComponentContainer p0, java.lang.String p1, com.baijiayun.videoplayer.ui.listener.IComponent p2) { return null; }
    public static Object a(com.baijiayun.videoplayer.ui.widget.ComponentContainer p0, com.baijiayun.videoplayer.ui.listener.IComponent p1) { return null; }
}
