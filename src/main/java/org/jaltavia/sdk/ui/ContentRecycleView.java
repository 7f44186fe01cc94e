package org.jaltavia.sdk.ui;

public class ContentRecycleView extends android.widget.FrameLayout {
    public ContentRecycleView(android.content.Context context) {super(context);}
    public ContentRecycleView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public zzhole.H606 createBaseCardItem() { return null; }
    public zzhole.H609 updateStatistics(org.jaltavia.sdk.model.output.BRTCStatistics p0) { return null; }
    public zzhole.H610 addLog(Object p0, java.lang.String p1) { return null; }
    public zzhole.H611 addRemoteUserCardItem(java.lang.String p0) { return null; }
    public zzhole.H612 removeRemoteUserCardItem(java.lang.String p0) { return null; }
    public zzhole.H613 setLocalUserId(java.lang.String p0) { return null; }
}
