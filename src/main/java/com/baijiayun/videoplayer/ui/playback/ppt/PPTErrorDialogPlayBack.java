package com.baijiayun.videoplayer.ui.playback.ppt;

public class PPTErrorDialogPlayBack {
    private boolean mShowing;
    public static zzhole.H186 Builder;
    public zzhole.H236 show() { return null; }
    public boolean isShowing() { return mShowing; }
    public zzhole.H238 dismiss() { return null; }
    public static class Builder {
        public Builder(com.ralnotro.student.BJVideo.BjPlayBackActivity p0, int p1) {}
        public Builder(com.ralnotro.student.AppContext p0) {}
    }
}
