// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.SinkTouchEventArea (no registry serves it).
package com.hpplay.sdk.source.bean;

public enum SinkTouchEventArea {
    CREATOR;
    public com.hpplay.sdk.source.bean.SinkTouchEventArea createFromParcel(android.os.Parcel p0) { return this; }
}
