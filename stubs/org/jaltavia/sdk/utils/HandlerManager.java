// Stand-in for the vendor SDK class org.jaltavia.sdk.utils.HandlerManager (no registry serves it).
package org.jaltavia.sdk.utils;

public class HandlerManager {
    private static org.jaltavia.sdk.utils.HandlerManager sInstance;
    public static org.jaltavia.sdk.utils.HandlerManager instance() { if (sInstance == null) { sInstance = new org.jaltavia.sdk.utils.HandlerManager(); } return sInstance; }
    public void runTaskOnMainThread(java.lang.Runnable p0) {}
}
