// Stand-in for the vendor SDK class com.baijiayun.videoplayer.event.BundlePool (no registry serves it).
package com.baijiayun.videoplayer.event;

public class BundlePool {
    public static android.os.Bundle obtain(java.lang.String p0) { return null; }
    public static android.os.Bundle obtain(boolean p0) { return null; }
    public static android.os.Bundle obtain() { return null; }
}
