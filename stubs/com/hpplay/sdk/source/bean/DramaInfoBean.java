// Stand-in for the vendor SDK class com.hpplay.sdk.source.bean.DramaInfoBean (no registry serves it).
package com.hpplay.sdk.source.bean;

public enum DramaInfoBean {
    CREATOR;
}
