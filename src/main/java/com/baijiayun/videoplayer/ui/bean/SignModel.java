package com.baijiayun.videoplayer.ui.bean;

public class SignModel implements java.io.Serializable {
    public java.lang.String logo;
    public java.lang.CharSequence title;
    public java.lang.CharSequence content;
    public java.lang.CharSequence btnText;
    /** The playback second at which the sign-in is asked for. */
    public int seconds;
}
