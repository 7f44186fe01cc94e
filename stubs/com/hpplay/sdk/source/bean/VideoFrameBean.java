// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.VideoFrameBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public class VideoFrameBean {
    public static Object CREATOR;
    public int a;
}
