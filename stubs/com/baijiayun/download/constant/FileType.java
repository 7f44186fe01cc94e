// Stand-in for the vendor SDK class com.baijiayun.download.constant.FileType (no registry serves it).
package com.baijiayun.download.constant;

public enum FileType {
    VIDEO, SIGNAL;
}
