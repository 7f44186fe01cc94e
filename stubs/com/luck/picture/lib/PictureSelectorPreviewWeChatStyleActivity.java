// Stand-in for PictureSelector 2.x PictureSelectorPreviewWeChatStyleActivity: the same pager preview
// (u = the pager, K = the current album name, J = the camera entry is shown, x = bottom preview).
package com.luck.picture.lib;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

public class PictureSelectorPreviewWeChatStyleActivity extends PicturePreviewActivity {
    /** the pager */
    public ViewPager u;
    /** the current album name */
    public String K;
    /** the grid shows a camera entry first */
    public boolean J;
    /** previewing from the bottom bar */
    public boolean x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u = viewPager;
        K = getIntent().getStringExtra("currentDirectory");
        J = getIntent().getBooleanExtra("isShowCamera", false);
        x = getIntent().getBooleanExtra("bottom_preview", false);
    }

    /** Whether a media of the given album belongs to the current album. */
    public boolean d0(String parentFolderName, String currentDirectory) {
        return x || TextUtils.isEmpty(parentFolderName) || TextUtils.isEmpty(currentDirectory)
                || parentFolderName.equals(currentDirectory);
    }
}
