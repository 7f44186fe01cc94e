package com.baijiayun.videoplayer.ui.utils;

public class PBUIUtils {
}
