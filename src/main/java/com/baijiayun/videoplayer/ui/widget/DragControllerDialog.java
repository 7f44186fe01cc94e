package com.baijiayun.videoplayer.ui.widget;

/**
 * Shown when a seek goes past the point the viewer may reach; filled from the DragControllerModel
 * passed under "CustomUserDialog".
 */
public class DragControllerDialog extends com.baijiayun.livebase.widgets.dialog.CustomUserDialog {
}
