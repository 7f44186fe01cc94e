// Stand-in for the vendor SDK class org.jaltavia.sdk.utils.BRTCUtility (no registry serves it).
package org.jaltavia.sdk.utils;

public class BRTCUtility {
    private static java.lang.String mAvcMediaCodecInfo;
    public static java.lang.String unicodeToChinese(java.lang.String p0) { return null; }
    public static java.lang.String getAvcMediaCodecInfo() { return mAvcMediaCodecInfo; }
}
