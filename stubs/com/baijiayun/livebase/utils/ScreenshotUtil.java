// Stand-in for the vendor SDK class com.baijiayun.livebase.utils.ScreenshotUtil (no registry serves it).
package com.baijiayun.livebase.utils;

public class ScreenshotUtil {
    public static Object a(com.baijiayun.livebase.utils.ScreenshotUtil p0) { return null; }
}
