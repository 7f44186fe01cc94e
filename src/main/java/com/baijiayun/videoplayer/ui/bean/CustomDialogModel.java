package com.baijiayun.videoplayer.ui.bean;

/**
 * What a CustomUserDialog shows: title, text, logo (an http(s) address) and its two button texts.
 * Empty values leave the dialog's own texts.
 */
public class CustomDialogModel implements java.io.Serializable {
    public String title;
    public String content;
    public String logo;
    public String negativeText;
    public String positiveText;
}
