// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.SinkTouchEventArea (no registry serves it).
package com.hpplay.sdk.source.bean;

public class SinkTouchEventArea {
    public static Object CREATOR;
}
