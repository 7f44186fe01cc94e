// Stand-in for the vendor SDK class com.baijiayun.download.constant.TaskStatus (no registry serves it).
package com.baijiayun.download.constant;

public class TaskStatus {
    public static com.baijiayun.download.constant.TaskStatus Downloading;
    public static com.baijiayun.download.constant.TaskStatus Finish;
    public static com.baijiayun.download.constant.TaskStatus New;
    public static zzhole.H175 Pause;
    public static zzhole.H176 Error;
    public static zzhole.H177 Cancel;
}
