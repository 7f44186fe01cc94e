package org.jaltavia.sdk.adapter.txcore;

public class TXRTC2 {
    public static zzhole.H411 b(org.jaltavia.sdk.adapter.txcore.TXRTC2 p0, com.google.gson.JsonObject p1) { return null; }
    public static zzhole.H605 a(org.jaltavia.sdk.BRTCListener.BRTCSnapShotListener p0, java.lang.String p1, android.graphics.Bitmap p2) { return null; }
}
