package com.baijiayun.livebase.databinding;

public class BjyBaseDialogScreenMirrorBinding {
    public static com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorBinding inflate(android.view.LayoutInflater p0, android.view.ViewGroup p1, boolean p2) { return null; }
}
