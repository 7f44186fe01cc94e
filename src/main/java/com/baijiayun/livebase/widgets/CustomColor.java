package com.baijiayun.livebase.widgets;

public class CustomColor {
    public Object windowBgColor;
    public Object brandContainerColor;
    public Object roomBgColor;
    public Object blackboardColor;
    public Object bottomMenuTextColor;
    public Object mainTextColor;
    public Object assistantTextColor;
    public Object negativeBgColor;
    public Object negativeTextColor;
    public Object positiveTextColor;
}
