// Stand-in for the vendor SDK class org.jaltavia.sdk.BRTC (no registry serves it).
package org.jaltavia.sdk;

public class BRTC {
    public static void destroySharedInstance() {}
}
