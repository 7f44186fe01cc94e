// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTCVideoView (no registry serves it).
package org.jaltavia.sdk;

public class BRTCVideoView extends android.widget.FrameLayout {
    public BRTCVideoView(android.content.Context context) {super(context);}
    public BRTCVideoView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
}
