// Stand-in for the vendor SDK class com.baijiayun.download.constant.TaskStatus (no registry serves it).
package com.baijiayun.download.constant;

public enum TaskStatus {
    New, Downloading, Pause, Error, Cancel, Finish
}
