package com.baijiayun.livebase.databinding;

public class BjyBaseDialogScreenMirrorCodeBinding implements androidx.viewbinding.ViewBinding {
    private android.view.View mRoot;
    public static com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorCodeBinding inflate(android.view.LayoutInflater p0, android.view.ViewGroup p1, boolean p2) { return null; }
    public android.view.View getRoot() { return mRoot; }
}
