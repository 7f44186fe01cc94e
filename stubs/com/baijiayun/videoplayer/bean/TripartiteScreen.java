// Stand-in for the vendor SDK class com.baijiayun.videoplayer.bean.TripartiteScreen (no registry serves it).
package com.baijiayun.videoplayer.bean;

public class TripartiteScreen {
    private TxtBean txt;
    private PptBean ppt;
    public TxtBean getTxt() { return txt; }
    public void setTxt(TxtBean txt) { this.txt = txt; }
    public PptBean getPpt() { return ppt; }
    public void setPpt(PptBean ppt) { this.ppt = ppt; }

    public static class ContentBean {
        private java.lang.String outline;
        private java.lang.String page;
        private boolean checked;
        private int time;
        public java.lang.CharSequence getOutline() { return outline; }
        public void setOutline(java.lang.CharSequence outline) { this.outline = outline == null ? null : outline.toString(); }
        public java.lang.String getPage() { return page; }
        public void setPage(java.lang.String page) { this.page = page; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean p0) { checked = p0; }
        public int getTime() { return time; }
        public void setTime(int time) { this.time = time; }
    }

    public static class TxtBean {
        private java.util.List<ContentBean> content;
        public java.util.List<ContentBean> getContent() { return content; }
        public void setContent(java.util.List<ContentBean> content) { this.content = content; }
    }

    /** The slide set whose page images are named baseUrl/fid_sn_page.png. */
    public static class PptBean {
        private UrlBean url;
        private java.lang.String fid;
        private java.lang.String sn;
        public UrlBean getUrl() { return url; }
        public void setUrl(UrlBean url) { this.url = url; }
        public java.lang.String getFid() { return fid; }
        public void setFid(java.lang.String fid) { this.fid = fid; }
        public java.lang.String getSn() { return sn; }
        public void setSn(java.lang.String sn) { this.sn = sn; }
    }

    public static class UrlBean {
        private java.lang.String baseUrl;
        public java.lang.String getBaseUrl() { return baseUrl; }
        public void setBaseUrl(java.lang.String baseUrl) { this.baseUrl = baseUrl; }
    }
}
