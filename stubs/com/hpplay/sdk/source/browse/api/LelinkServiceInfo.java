// Stand-in for the vendor SDK class com.hpplay.sdk.source.browse.api.LelinkServiceInfo (no registry serves it).
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    public Object a;
    public static Object CREATOR;
    public java.lang.String i() { return null; }
    public Object c() { return null; }
    public java.lang.Integer[] h() { return null; }
    public int b() { return 0; }
}
