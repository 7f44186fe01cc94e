// Stand-in for PictureSelector 2.x PictureCustomCameraActivity: the system camera, as the empty camera host.
package com.luck.picture.lib;

public class PictureCustomCameraActivity extends PictureSelectorCameraEmptyActivity {
}
