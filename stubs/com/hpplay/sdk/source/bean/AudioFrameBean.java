// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.AudioFrameBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class AudioFrameBean {
    public static Object CREATOR;
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public void writeToParcel(android.os.Parcel p0, int p1) {}
}
