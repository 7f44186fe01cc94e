// Stand-in for the vendor SDK class com.baijiayun.constant.VideoType (no registry serves it).
package com.baijiayun.constant;

public enum VideoType {
    ContentVideo
}
