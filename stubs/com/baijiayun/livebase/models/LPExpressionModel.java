// Stand-in for the vendor SDK class com.baijiayun.livebase.models.LPExpressionModel (no registry serves it).
package com.baijiayun.livebase.models;

public class LPExpressionModel {
    private java.lang.String mKey;
    private java.lang.String mName;
    private java.lang.String mNameEn;
    private java.lang.String mUrl;
    public java.lang.String getKey() { return mKey; }
    public java.lang.String getName() { return mName; }
    public java.lang.String getNameEn() { return mNameEn; }
    public java.lang.String getUrl() { return mUrl; }
}
