// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.DaCastBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class DaCastBean {
    public static Object CREATOR;
    public void writeToParcel(android.os.Parcel p0, int p1) {}
}
