package com.baijiayun.livebase.base;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    private int mLayoutId;
    private int mContentBackgroundColor;
    private android.view.WindowManager.LayoutParams mWindowParams;
    public static Object d(com.baijiayun.livebase.base.BaseDialogFragment p0, android.view.View p1) { return null; }
    public int getLayoutId() { return mLayoutId; }
    public int getContentBackgroundColor() { return mContentBackgroundColor; }
    public void init(android.os.Bundle p0, android.os.Bundle p1) {}
    public void setWindowParams(android.view.WindowManager.LayoutParams p0) { mWindowParams = p0; }
}
