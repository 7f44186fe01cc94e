/*
 * Opens a plain Dialog on the given context with the default theme.
 */
package com.baijiayun.livebase.base;

public class BaseDialog extends android.app.Dialog {
    public BaseDialog(android.content.Context p0, int p1) {super(p0);}
}
