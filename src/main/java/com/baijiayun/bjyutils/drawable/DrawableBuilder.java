package com.baijiayun.bjyutils.drawable;

public class DrawableBuilder {
    public Object solidColor(int p0) { return null; }
    public android.graphics.drawable.Drawable build() { return null; }
    public Object rectangle() { return null; }
    public void solidColorStateList(android.content.res.ColorStateList p0) {}
}
