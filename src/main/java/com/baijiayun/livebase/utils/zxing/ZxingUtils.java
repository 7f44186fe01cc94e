package com.baijiayun.livebase.utils.zxing;

public class ZxingUtils {
    public static zzhole.H588 a(android.app.Activity p0, java.lang.Boolean p1) { return null; }
    public static zzhole.H739 startScan(androidx.fragment.app.FragmentActivity p0) { return null; }
}
