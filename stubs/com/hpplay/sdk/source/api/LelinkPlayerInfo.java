// Stand-in for the vendor SDK class com.hpplay.sdk.source.api.LelinkPlayerInfo (no registry serves it).
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {
    public static Object CREATOR;
    public boolean s;
    public com.hpplay.sdk.source.browse.api.LelinkServiceInfo a;
    public int i;
    public int h;
    public int j;
    public void writeToParcel(android.os.Parcel p0, int p1) {}
}
