package com.baijiayun.videoplayer.ui.playback.ppt;

public class PPTErrorDialogPlayBack {
    private boolean mShowing;
    public void show() {}
    public boolean isShowing() { return mShowing; }
    public void dismiss() {}
    public static class Builder {
        private java.lang.String mDescriptionText;
        public Builder(com.ralnotro.student.BJVideo.BjPlayBackActivity p0, int p1) {}
        public Builder(com.ralnotro.student.AppContext p0) {}
        public static void b(Object p0, com.baijiayun.videoplayer.ui.playback.ppt.PPTErrorDialogPlayBack p1, android.view.View p2) {}
        public void setDescriptionText(java.lang.String p0) { mDescriptionText = p0; }
    }
}
