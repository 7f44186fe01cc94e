package com.baijiayun.livebase.widgets.dialog;

public class CustomUserDialog extends android.app.Dialog {
    public CustomUserDialog(android.content.Context context) {super(context);}
    public static Object h(com.baijiayun.livebase.widgets.dialog.CustomUserDialog p0, android.view.View p1) { return null; }
}
