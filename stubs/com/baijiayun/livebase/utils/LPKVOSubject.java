// Stand-in for the vendor SDK class com.baijiayun.livebase.utils.LPKVOSubject (no registry serves it).
package com.baijiayun.livebase.utils;

public class LPKVOSubject {
    public static Object a(com.baijiayun.livebase.utils.LPKVOSubject p0, com.baijiayun.livebase.utils.LPKVOSubject.OnParameterChangedListener p1) { return null; }
    public interface OnParameterChangedListener {
    }
}
