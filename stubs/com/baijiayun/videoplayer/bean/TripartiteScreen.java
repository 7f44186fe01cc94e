// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.TripartiteScreen (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class TripartiteScreen {
    private com.baijiayun.videoplayer.bean.TripartiteScreen.TxtBean mTxt;
    private zzhole.H525 mPpt;
    public com.baijiayun.videoplayer.bean.TripartiteScreen.TxtBean getTxt() { return mTxt; }
    public zzhole.H525 getPpt() { return mPpt; }
    public static class ContentBean {
        private java.lang.CharSequence mOutline;
        private zzhole.H729 mPage;
        private boolean mChecked;
        private Object mTime;
        public java.lang.CharSequence getOutline() { return mOutline; }
        public zzhole.H729 getPage() { return mPage; }
        public boolean isChecked() { return mChecked; }
        public zzhole.H731 setChecked(boolean p0) { return null; }
        public Object getTime() { return mTime; }
    }
    public static class TxtBean {
        private java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> mContent;
        public java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> getContent() { return mContent; }
    }
}
