// Stand-in for PictureSelector 2.x PictureCustomCameraActivity: the system camera, as the empty camera
// host (p = the user went to the app settings, C = close without a result).
package com.luck.picture.lib;

public class PictureCustomCameraActivity extends PictureSelectorCameraEmptyActivity {
    /** request code of the camera permission */
    public static int q = 1;

    /** the user was sent to the app settings */
    public boolean p;

    /** Closes the camera without a result. */
    public void C() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
