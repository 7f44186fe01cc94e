package com.baijiayun.bjyutils.drawable;

public class DrawableBuilder {
    public zzhole.H526 solidColor(int p0) { return null; }
    public android.graphics.drawable.Drawable build() { return null; }
    public zzhole.H534 rectangle() { return null; }
    public zzhole.H535 solidColorStateList(android.content.res.ColorStateList p0) { return null; }
}
