// Stand-in for the vendor SDK class com.baijiayun.livebase.context.LPConstants (no registry serves it).
package com.baijiayun.livebase.context;

public class LPConstants {
    public static zzhole.H129 LPUserType;
    public static zzhole.H193 TemplateType;
    public static zzhole.H302 LPVideoViewType;
    public static boolean enableCollectSSID;
    public static java.lang.String zenleRenAppId;
    public static java.lang.String zenleRenAppSecret;
    public static class StudyRoomMode {
    }
}
