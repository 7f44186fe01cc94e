package com.baijiayun.videoplayer.ui.utils;

public class PBUIUtils {
    /** Whether the screen must be kept from being recorded while this player plays. */
    public static boolean disableScreenRecording(com.baijiayun.videoplayer.IBJYVideoPlayer player) {
        return player != null && player.isScreenRecordingDisabled();
    }
}
