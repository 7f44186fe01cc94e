// Stand-in for the vendor SDK class com.baijiayun.constant.VideoDefinition (no registry serves it).
package com.baijiayun.constant;

public enum VideoDefinition {
    HD, _720P, SHD, SD, _1080P;
}
