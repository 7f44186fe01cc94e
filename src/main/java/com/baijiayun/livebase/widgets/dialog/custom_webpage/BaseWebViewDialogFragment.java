/*
 * A DialogFragment subclass; its static method taking the fragment and a view does nothing.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

public class BaseWebViewDialogFragment extends androidx.fragment.app.DialogFragment {
    public static void j(com.baijiayun.livebase.widgets.dialog.custom_webpage.BaseWebViewDialogFragment p0, android.view.View p1) {}
}
