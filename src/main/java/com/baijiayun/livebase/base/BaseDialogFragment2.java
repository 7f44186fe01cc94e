package com.baijiayun.livebase.base;

public class BaseDialogFragment2<T> extends androidx.fragment.app.DialogFragment {
    private androidx.lifecycle.viewmodel.CreationExtras mDefaultViewModelCreationExtras;
    public android.view.WindowManager.LayoutParams generateWindowParams() { return null; }
    public void onViewCreated(android.view.View p0, android.os.Bundle p1) {}
    public com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorCodeBinding initViewBinding(android.view.LayoutInflater p0, android.view.ViewGroup p1, android.os.Bundle p2) { return null; }
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() { return mDefaultViewModelCreationExtras; }
}
