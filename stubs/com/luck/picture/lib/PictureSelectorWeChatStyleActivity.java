// Stand-in for PictureSelector 2.x PictureSelectorWeChatStyleActivity: the same system-picker selection.
package com.luck.picture.lib;

public class PictureSelectorWeChatStyleActivity extends PictureSelectorActivity {
}
