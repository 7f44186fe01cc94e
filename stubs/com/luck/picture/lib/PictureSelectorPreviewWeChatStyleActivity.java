// Stand-in for PictureSelector 2.x PictureSelectorPreviewWeChatStyleActivity: the same pager preview.
package com.luck.picture.lib;

public class PictureSelectorPreviewWeChatStyleActivity extends PicturePreviewActivity {
}
