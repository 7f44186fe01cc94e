// Stand-in for the vendor SDK class com.baijiayun.playback.blackboard.BlackboardScrollView (no registry serves it).
package com.baijiayun.playback.blackboard;

public class BlackboardScrollView extends android.widget.FrameLayout {
    public BlackboardScrollView(android.content.Context context) {super(context);}
    public BlackboardScrollView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public static Object b(com.baijiayun.playback.blackboard.BlackboardScrollView p0) { return null; }
}
