// Stand-in for the live-class SDK's screenshot watcher (com.baijiayun.livebase.utils.ScreenshotUtil).
package com.baijiayun.livebase.utils;

/** Screenshot watching is a device feature not rebuilt; only the running-check flag is kept. */
public class ScreenshotUtil {
    /** A check for a new screenshot is running. */
    public boolean checking;

    /** The posted task that ends the running check. */
    public static Object a(ScreenshotUtil util) {
        if (util != null) {
            util.checking = false;
        }
        return null;
    }
}
