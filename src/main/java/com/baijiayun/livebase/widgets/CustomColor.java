package com.baijiayun.livebase.widgets;

public class CustomColor {
    public zzhole.H536 windowBgColor;
    public zzhole.H537 brandContainerColor;
    public zzhole.H538 roomBgColor;
    public zzhole.H539 blackboardColor;
    public zzhole.H540 bottomMenuTextColor;
    public zzhole.H541 mainTextColor;
    public zzhole.H542 assistantTextColor;
    public zzhole.H543 negativeBgColor;
    public zzhole.H544 negativeTextColor;
    public zzhole.H545 positiveTextColor;
}
