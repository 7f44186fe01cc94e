package com.baijiayun.videoplayer.ui.bean;

public class VisitorModel extends CustomDialogModel {
    /** The playback second at which the visitor is stopped; Integer.MAX_VALUE: never. */
    public int seconds = Integer.MAX_VALUE;
}
