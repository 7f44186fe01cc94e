package com.baijiayun.videoplayer.ui.widget;

public class DragControllerDialog extends android.app.Dialog {
    public DragControllerDialog(android.content.Context context) {super(context);}
}
