package com.baijiayun.livebase.widgets;

/**
 * Custom theme colours as colour strings ("#RRGGBB"); an empty field keeps the theme's own value.
 */
public class CustomColor {
    public String windowBgColor;
    public String brandContainerColor;
    public String roomBgColor;
    public String blackboardColor;
    public String bottomMenuTextColor;
    public String mainTextColor;
    public String assistantTextColor;
    public String negativeBgColor;
    public String negativeTextColor;
    public String positiveTextColor;
}
