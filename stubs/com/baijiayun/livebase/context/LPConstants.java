// Stand-in for the live-class SDK base module (com.baijiayun.livebase.context): the SDK's constants.
package com.baijiayun.livebase.context;

public class LPConstants {
    /** Whether the SDK may read the Wi-Fi SSID; off unless the app turns it on. */
    public static boolean enableCollectSSID = false;
    /** Screen-casting credentials; empty when casting is not configured. */
    public static String zenleRenAppId = "";
    public static String zenleRenAppSecret = "";

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    public enum LPVideoViewType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    public enum StudyRoomMode {
        Normal, SelfStudy, Tutor
    }

    public enum MessageType {
        Text, Emoji, EmojiWithName, Image
    }

    public enum TemplateType {
        LIVE, VIDEO, LIVE_WALL
    }
}
