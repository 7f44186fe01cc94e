// Stand-in for PictureSelector 2.x PicturePreviewActivity: the same pager preview of selected media.
package com.luck.picture.lib;

public class PicturePreviewActivity extends PictureExternalPreviewActivity {
}
