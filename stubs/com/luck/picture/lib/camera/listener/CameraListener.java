// Stand-in for PictureSelector 2.x CameraListener: the outcome of the custom camera.
package com.luck.picture.lib.camera.listener;

import java.io.File;

public interface CameraListener {
    void onPictureSuccess(File file);

    void onRecordSuccess(File file);

    void onError(int videoCaptureError, String message, Throwable cause);
}
