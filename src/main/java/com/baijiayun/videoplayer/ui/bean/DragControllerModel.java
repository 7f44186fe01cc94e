/*
 * Adds nothing to CustomDialogModel; it only gives drag dialogs their own type.
 */
package com.baijiayun.videoplayer.ui.bean;

public class DragControllerModel extends CustomDialogModel {
}
