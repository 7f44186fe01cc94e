// Stand-in for the live-class SDK base module (com.baijiayun.livebase.context): the SDK's constants.
package com.baijiayun.livebase.context;

public class LPConstants {
    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    public enum LPVideoViewType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    public enum StudyRoomMode {
        Normal, SelfStudy, Tutor
    }

    public enum TemplateType {
        LIVE, VIDEO, LIVE_WALL
    }
}
