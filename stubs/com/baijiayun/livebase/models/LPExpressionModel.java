// Stand-in for the live-class SDK's emoji model (com.baijiayun.livebase.models.LPExpressionModel).
package com.baijiayun.livebase.models;

/** One emoji of a room's set: its key (sent as "[key]"), names and picture address. */
public class LPExpressionModel extends LPJsonModel {
    private java.lang.String mKey;
    private java.lang.String mName;
    private java.lang.String mNameEn;
    private java.lang.String mUrl;

    public LPExpressionModel() {
    }

    public LPExpressionModel(String key, String name, String nameEn, String url) {
        this.mKey = key;
        this.mName = name;
        this.mNameEn = nameEn;
        this.mUrl = url;
    }

    public java.lang.String getKey() { return mKey; }
    public java.lang.String getName() { return mName; }
    public java.lang.String getNameEn() { return mNameEn; }
    public java.lang.String getUrl() { return mUrl; }
}
