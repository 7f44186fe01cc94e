// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.TripartiteScreen (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class TripartiteScreen {
    private com.baijiayun.videoplayer.bean.TripartiteScreen.TxtBean mTxt;
    private Object mPpt;
    public com.baijiayun.videoplayer.bean.TripartiteScreen.TxtBean getTxt() { return mTxt; }
    public Object getPpt() { return mPpt; }
    public static class ContentBean {
        private java.lang.CharSequence mOutline;
        private java.lang.String mPage;
        private boolean mChecked;
        private Object mTime;
        public java.lang.CharSequence getOutline() { return mOutline; }
        public java.lang.String getPage() { return mPage; }
        public boolean isChecked() { return mChecked; }
        public void setChecked(boolean p0) { mChecked = p0; }
        public Object getTime() { return mTime; }
    }
    public static class TxtBean {
        private java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> mContent;
        public java.util.List<com.baijiayun.videoplayer.bean.TripartiteScreen.ContentBean> getContent() { return mContent; }
    }
}
