/*
 * Static helpers: a returns null for any arguments; startScan's body is empty.
 */
package com.baijiayun.livebase.utils.zxing;

public class ZxingUtils {
    public static Object a(android.app.Activity p0, java.lang.Boolean p1) { return null; }
    public static void startScan(androidx.fragment.app.FragmentActivity p0) {}
}
