// Stand-in for the vendor SDK class com.baijiayun.livebase.context.LPConstants (no registry serves it).
package com.baijiayun.livebase.context;

public class LPConstants {
    public static Object LPUserType;
    public static Object TemplateType;
    public static Object LPVideoViewType;
    public static boolean enableCollectSSID;
    public static java.lang.String zenleRenAppId;
    public static java.lang.String zenleRenAppSecret;
    public static class StudyRoomMode {
    }
}
