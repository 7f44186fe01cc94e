// Stand-in for the vendor SDK class com.baijiayun.livebase.models.LPHorseLamp (no registry serves it).
package com.baijiayun.livebase.models;

public class LPHorseLamp {
    public java.lang.String color;
    public float opacity;
    public float fontSize;
    public java.lang.String backgroundColor;
    public float backgroundOpacity;
    public int fontBold;
    public int count;
    public java.lang.String value;
    public int type;
    /** "roll" runs the lamp across the screen, anything else makes it blink in place. */
    public java.lang.String displayMode;
    /** Seconds between two rolls. */
    public long displayRollDuration;
    /** Seconds between two blinks. */
    public long displayBlinkDuration;
}
