package org.jaltavia.sdk.ui;

public class ContentRecycleView extends androidx.recyclerview.widget.RecyclerView {
    private java.lang.String mLocalUserId;
    public ContentRecycleView(android.content.Context context) {super(context);}
    public ContentRecycleView(android.content.Context context, android.util.AttributeSet attrs) {super(context, attrs);}
    public void createBaseCardItem() {}
    public void updateStatistics(org.jaltavia.sdk.model.output.BRTCStatistics p0) {}
    public void addLog(Object p0, java.lang.String p1) {}
    public void addRemoteUserCardItem(java.lang.String p0) {}
    public void removeRemoteUserCardItem(java.lang.String p0) {}
    public void setLocalUserId(java.lang.String p0) { mLocalUserId = p0; }
}
