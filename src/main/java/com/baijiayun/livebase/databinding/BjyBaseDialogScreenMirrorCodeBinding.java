package com.baijiayun.livebase.databinding;

public class BjyBaseDialogScreenMirrorCodeBinding {
    public static com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorCodeBinding inflate(android.view.LayoutInflater p0, android.view.ViewGroup p1, boolean p2) { return null; }
}
