/*
 * A single callback that receives the Bitmap for which a save-image dialog is shown.
 */
package com.baijiayun.videoplayer.ui.playback.chat.preview;

public interface IChatMessageCallback {
    void showSaveImageDialog(android.graphics.Bitmap bitmap);
}
