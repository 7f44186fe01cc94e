package org.jaltavia.sdk.adapter.txcore;

public class TXRTC2 {
    public static Object b(org.jaltavia.sdk.adapter.txcore.TXRTC2 p0, com.google.gson.JsonObject p1) { return null; }
    public static Object a(org.jaltavia.sdk.BRTCListener.BRTCSnapShotListener p0, java.lang.String p1, android.graphics.Bitmap p2) { return null; }
}
