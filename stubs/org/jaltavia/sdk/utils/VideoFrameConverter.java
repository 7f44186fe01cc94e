// Stand-in for the vendor SDK class org.jaltavia.sdk.utils.VideoFrameConverter (no registry serves it).
package org.jaltavia.sdk.utils;

public class VideoFrameConverter {
    public static Object b(com.baijiayun.GlTextureFrameBuffer p0, com.baijiayun.YuvConverter p1, com.baijiayun.EglBase p2, android.os.HandlerThread p3) { return null; }
}
