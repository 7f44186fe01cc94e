// Stand-in for the vendor SDK class com.baijiayun.constant.VideoDefinition (no registry serves it).
package com.baijiayun.constant;

public class VideoDefinition {
    public static com.baijiayun.constant.VideoDefinition HD;
    public static com.baijiayun.constant.VideoDefinition _720P;
    public static com.baijiayun.constant.VideoDefinition SHD;
    public static com.baijiayun.constant.VideoDefinition SD;
    public static com.baijiayun.constant.VideoDefinition _1080P;
}
